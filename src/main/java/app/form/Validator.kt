package app.form

/**
 * Base of the input validators: checks a value, by default against the digits.
 */
abstract class Validator<T> {
    abstract fun isValid(value: T): Boolean

    fun allowedChars(): List<Char> = ('0'..'9').toList()
}
