/*
 * Pairs each bracketed input mask with a length; CARD's thirteen zero placeholders match its 13.
 */
package app.input.format

enum class InputFormat(val format: String, val length: Int) {
    CARD("[0000] [0000] [0000] [0]", 13),
    PHONE("+7 ([000]) [000] [00] [00]", 12);

    companion object {

    }
}
