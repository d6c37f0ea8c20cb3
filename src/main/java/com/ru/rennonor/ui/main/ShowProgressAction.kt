/*
 * Serves as an onStart action: it shows the progress indicator before the upstream begins and
 * emits nothing, so the collector it receives is left untouched.
 */
package com.ru.rennonor.ui.main

import com.ru.rennonor.util.showProgress
import com.rennonor.data.model.remote.user.DeliveryUserState
import kotlinx.coroutines.flow.*

internal class ShowProgressAction(private val activity: MainActivity) :
    suspend (FlowCollector<DeliveryUserState>) -> Unit {
    public override suspend operator fun invoke(collector: FlowCollector<DeliveryUserState>) {
        activity.showProgress()
    }
}
