/*
 * Formats a phone field as the user types, using a decoro mask whose underscores are digit slots
 * after the fixed +7 prefix.
 */
package com.alretra.rennonor.ui.login.enterPhone

import com.google.android.material.textfield.TextInputEditText
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

fun TextInputEditText.applyPhoneMask() {
    val affineFormats = UnderscoreDigitSlotsParser()
        .parseSlots("+7 (___) ___ __ __")

    // A terminated mask accepts no input beyond its ten digit slots.
    val mask: MaskImpl = MaskImpl.createTerminated(affineFormats)

    MaskFormatWatcher(mask).installOn(this)
}
