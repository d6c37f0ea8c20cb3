/*
 * Pairs a character with a character set and an optional flag.
 */
package text.editor

data class Notation(val character: Char, val characterSet: String, val isOptional: Boolean)
