/*
 * Strips formatting from text through RegexTextCleaner, so "+7 (912) 345" becomes "+7912345".
 */
package app.form

interface TextCleaner {
    fun stripFormatting(text: String): String

    class RegexTextCleaner : TextCleaner {
        // Удаляет пробелы и круглые скобки
        override fun stripFormatting(
            text: String
        ): String = Regex("[ ()]+").replace(text, "")
    }
}
