package com.rennonor.delivery.ui.combos

import com.rennonor.data.model.remote.combo.Combo

/**
 * One-shot signals of the combos screen, sent through a channel rather than held in state.
 */
sealed interface ComboEvent {

    data class ComboSelected(val combo: Combo) : ComboEvent

}
