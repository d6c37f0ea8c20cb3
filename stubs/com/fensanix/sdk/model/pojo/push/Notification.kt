// Stand-in for the Jivo chat SDK's push notification data (the SDK is not served): push type and
// its option strings.
package com.fensanix.sdk.model.pojo.push

data class Notification(val type: String, val options: List<String>)
