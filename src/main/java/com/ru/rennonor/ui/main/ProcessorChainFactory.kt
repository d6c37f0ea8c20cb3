/*
 * Wraps a set of deep-link handlers into a ProcessorChain through a companion method that needs no
 * factory instance.
 */
package com.ru.rennonor.ui.main

import app.deeplink2.DeepLinkHandler
import app.deeplink2.ProcessorChain
import app.deeplink2.ProcessorChainImpl

interface ProcessorChainFactory {
    companion object {
        fun createChain(processors: Set<DeepLinkHandler>): ProcessorChain {
            return ProcessorChainImpl(processors)
        }
    }
}
