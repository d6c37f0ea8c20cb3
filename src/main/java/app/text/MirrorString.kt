/*
 * Mirrors a string by reversing it and swapping square and curly brackets.
 */
package app.text

fun mirror(s: String): String = reverseMirror(s)

/** Reverse the string and swap mirrored bracket-like characters. */
private fun reverseMirror(format: String): String {
    // Reversal puts a backslash after its bracket; these replacements move it back in front and
    // pre-flip the bracket for the final swap, so "a\[" becomes "\[a".
    return format.reversed()
        .replace("[\\", "\\]")
        .replace("]\\", "\\[")
        .replace("{\\", "\\}")
        .replace("}\\", "\\{")
        .map { char ->
            when (char) {
                '[' -> ']'
                ']' -> '['
                '{' -> '}'
                '}' -> '{'
                else -> char
            }
        }
        .joinToString("")
}
