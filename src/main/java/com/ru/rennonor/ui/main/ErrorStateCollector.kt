/*
 * Sees every user state but acts only on Error. For that state it hides the progress indicator and
 * shows the error parsed from the state's throwable; other states return at once.
 */
package com.ru.rennonor.ui.main

import com.ru.rennonor.util.hideProgress
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.rennonor.data.model.remote.user.DeliveryUserState

internal class ErrorStateCollector(private val activity: MainActivity) :
    suspend (DeliveryUserState) -> Unit {
    public override suspend operator fun invoke(state: DeliveryUserState) {
        if (state !is DeliveryUserState.Error) return
        activity.hideProgress()
        val error = parseError(state.throwable)
        activity.showError(error)
    }
}
