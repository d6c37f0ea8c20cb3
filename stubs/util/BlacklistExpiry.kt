// Stand-in for the Jivo chat SDK's blacklist helper (the SDK is not served): a stored expiry time
// (epoch millis) keeps the chat blacklisted until it passes.
package util

fun Long.isBlacklistActive(): Boolean = this > System.currentTimeMillis()
