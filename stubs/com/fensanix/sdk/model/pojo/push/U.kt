// Stand-in for the Jivo chat SDK's push sender data (the SDK is not served): who a chat push is from.
package com.fensanix.sdk.model.pojo.push

data class U(val avatar: String, val name: String)
