/*
 * Turns navigation and deep-link requests into one-shot events for the UI to collect. Each open,
 * process or trigger method launches a coroutine in viewModelScope that sends to an unbuffered
 * channel. The matching get…Stream method exposes that channel as a flow. Each send suspends until
 * a collector receives it. Methods that take onSuccess store it in one shared field, and
 * notifyDeepLinkSucceeded later invokes whichever callback was stored last.
 */
package com.rennonor.deeplinkprocessor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DeepLinkViewModel : ViewModel() {
    private val categoryIdFlow = Channel<String?>()
    private val itemIdFlow = Channel<String?>()
    private val subcategoryIdFlow = Channel<String?>()
    private val productListIdFlow = Channel<String?>()
    private val homeFlow = Channel<Unit>()

    private val pendingDeepLinkFlow = Channel<String?>()
    private val deepLinkFlow = Channel<String?>()
    private val subcategoryReloadFlow = Channel<Unit>()
    private val productListReloadFlow = Channel<Unit>()

    private val successFlow = Channel<Unit>()
    /**
     * Because this is lateinit, calling notifyDeepLinkSucceeded before any method that takes
     * onSuccess throws UninitializedPropertyAccessException.
     */
    private lateinit var deeplinkSucceededCallback: () -> Unit

    fun openCategory(categoryId: String, onSuccess: () -> Unit) {
        deeplinkSucceededCallback = onSuccess
        viewModelScope.launch {
            categoryIdFlow.send(categoryId)
        }
    }

    fun openItem(itemId: String) {
        viewModelScope.launch {
            itemIdFlow.send(itemId)
        }
    }

    fun openSubcategory(subcategoryId: String, onSuccess: () -> Unit) {
        deeplinkSucceededCallback = onSuccess
        viewModelScope.launch {
            subcategoryIdFlow.send(subcategoryId)
        }
    }

    fun openProductList(productListId: String, onSuccess: () -> Unit) {
        deeplinkSucceededCallback = onSuccess
        viewModelScope.launch {
            productListIdFlow.send(productListId)
        }
    }

    fun openHome() {
        viewModelScope.launch {
            homeFlow.send(Unit)
        }
    }

    /**
     * The send happens 500 ms after the call. openDeepLink and the two reload triggers have the
     * same delay.
     */
    fun processDeepLink(deeplink: String? = null) {
        viewModelScope.launch {
            delay(500)
            pendingDeepLinkFlow.send(deeplink)
        }
    }

    fun openDeepLink(deeplink: String? = null) {
        viewModelScope.launch {
            delay(500)
            deepLinkFlow.send(deeplink)
        }
    }

    fun triggerSubcategoryReload() {
        viewModelScope.launch {
            delay(500)
            subcategoryReloadFlow.send(Unit)
        }
    }

    fun triggerProductListReload() {
        viewModelScope.launch {
            delay(500)
            productListReloadFlow.send(Unit)
        }
    }

    fun notifyDeepLinkSucceeded() {
        // This runs the callback from the latest of openCategory, openSubcategory, openProductList
        // or signalSuccess; earlier callbacks are overwritten.
        deeplinkSucceededCallback()
    }

    /**
     * With receiveAsFlow, several collectors share the channel, so each value reaches only one of
     * them.
     */
    fun getPendingDeepLinkFlowStream() = pendingDeepLinkFlow.receiveAsFlow()

    fun getDeepLinkFlowStream() = deepLinkFlow.receiveAsFlow()

    fun getItemIdFlowStream() = itemIdFlow.receiveAsFlow()

    fun getSubcategoryIdFlowStream() = subcategoryIdFlow.receiveAsFlow()

    fun getProductListIdFlowStream() = productListIdFlow.receiveAsFlow()

    fun getHomeFlowStream() = homeFlow.receiveAsFlow()

    fun getCategoryIdFlowStream() = categoryIdFlow.receiveAsFlow()

    fun getSuccessFlowStream() = successFlow.receiveAsFlow()

    fun getSubcategoryReloadFlowStream() = subcategoryReloadFlow.receiveAsFlow()

    fun getProductListReloadFlowStream() = productListReloadFlow.receiveAsFlow()

    /**
     * This stores the callback and emits on successFlow but does not run the callback;
     * notifyDeepLinkSucceeded does that later.
     */
    fun signalSuccess(onSuccess: () -> Unit) {
        deeplinkSucceededCallback = onSuccess
        viewModelScope.launch {
            successFlow.send(Unit)
        }
    }
}
