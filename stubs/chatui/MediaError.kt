// Stand-in for the Jivo chat SDK's MediaError (why a picked file was not sent; the SDK is not served).
package chatui

sealed class MediaError {
    object Unsupported : MediaError()
    object TooLarge : MediaError()
}
