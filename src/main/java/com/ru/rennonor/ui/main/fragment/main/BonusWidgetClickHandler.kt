/*
 * Treats a click on a bonus widget by handing its model to the fragment's mainViewModel through
 * updateBonusWidget.
 */
package com.ru.rennonor.ui.main.fragment.main

import com.alretra.balance.v2.ui.bonus.widget.main.adapter.model.MainBonusWidgetModel

internal class BonusWidgetClickHandler(
    private val fragment: FragmentMain
) : (MainBonusWidgetModel) -> Unit {
    override fun invoke(widget: MainBonusWidgetModel) {
        fragment.mainViewModel.updateBonusWidget(widget)
    }
}
