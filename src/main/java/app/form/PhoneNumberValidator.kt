/*
 * Accepts a phone number only when its length equals InputFormat.PHONE.length and each character
 * is in allowedChars() or is '+'.
 */
package app.form

import app.input.format.InputFormat

class PhoneNumberValidator : Validator<String>() {
    override fun isValid(
        value: String
    ): Boolean {
        val validChars: List<Char> = allowedChars() + '+'
        return if (value.length == InputFormat.PHONE.length) {
            value.all { it in validChars }
        } else {
            false
        }
    }
}
