// Stand-in for the Jivo chat SDK's EventDispatcher (hands chat events such as push data on; the SDK
// is not served).
package dispatch

fun interface EventDispatcher {
    fun dispatch(event: Any)
}
