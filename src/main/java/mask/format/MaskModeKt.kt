/*
 * Advances the mask-parsing state one symbol at a time. Brackets open and close groups, and each
 * symbol inside a group becomes a slot that inherits the group's hidden flag.
 */
package mask.format

internal fun nextMode(previousMaskMode: MaskMode, maskSymbol: Char): MaskMode {
    return when (maskSymbol) {
        '[' -> MaskMode.GroupMode(false)
        '{' -> MaskMode.GroupMode(true)
        ']',
        '}' -> MaskMode.ResetMode
        else -> when (previousMaskMode) {
            // Outside a group, reset turns into plain, and plain then keeps every later symbol.
            // For example, "{0}" gives a hidden group, then a hidden digit, then reset.
            MaskMode.ResetMode -> MaskMode.PlainMode
            is MaskMode.GroupMode,
            is MaskMode.CharMode -> createMode(maskSymbol, previousMaskMode.isHidden())
            // Plain mode keeps going unchanged
            else -> previousMaskMode
        }
    }
}

/**
 * Only '0', 'A' and '-' are accepted as slot symbols; any other symbol throws
 * IllegalStateException.
 */
internal fun createMode(maskSymbol: Char, isHidden: Boolean): MaskMode.CharMode {
    return when (maskSymbol) {
        '0' -> MaskMode.DigitMode(isHidden)
        'A' -> MaskMode.LetterMode(isHidden)
        '-' -> MaskMode.CharMode(isHidden)
        else -> error("Wrong mask")
    }
}

/**
 * Only group and slot modes have a flag, so reset and plain always report false.
 */
internal fun MaskMode.isHidden(): Boolean {
    return when(this) {
        is MaskMode.GroupMode -> this.hidden
        is MaskMode.CharMode -> this.hidden
        else -> false
    }
}
