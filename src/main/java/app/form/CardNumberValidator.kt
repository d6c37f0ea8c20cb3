/*
 * Accepts a card number only when its length equals InputFormat.CARD.length and every character is
 * in allowedChars().
 */
package app.form

import app.input.format.InputFormat

class CardNumberValidator : Validator<String>() {
    override fun isValid(
        value: String
    ): Boolean {
        val validChars: List<String> = allowedChars()
            .map { it.toString() }
        return if (value.length == InputFormat.CARD.length) {
            value.all { it.toString() in validChars }
        } else {
            false
        }
    }
}
