/*
 * States a mask symbol can put the parser into: reset, plain, bracketed groups, and slots that
 * carry a hidden flag.
 */
package mask.format

sealed class MaskMode {
    object ResetMode : MaskMode()
    object PlainMode : MaskMode()

    class GroupMode(val hidden: Boolean) : MaskMode()
    open class CharMode(val hidden: Boolean) : MaskMode()
    class DigitMode(hidden: Boolean) : CharMode(hidden)
    class LetterMode(hidden: Boolean) : CharMode(hidden)
}
