// Stand-in for the Jivo chat SDK's SdkItem (an entry SdkContext keeps in its list; the SDK is not
// served). No caller reads a member of it.
package model

class SdkItem
