package app.deeplink2

import android.net.Uri

/**
 * The first handler that recognises the link handles it; a link no handler knows is ignored.
 */
class ProcessorChainImpl(private val processors: Set<DeepLinkHandler>) : ProcessorChain {
    override fun handle(deeplink: Uri) {
        processors.firstOrNull { it.canHandle(deeplink.toString()) }?.handle(deeplink)
    }
}
