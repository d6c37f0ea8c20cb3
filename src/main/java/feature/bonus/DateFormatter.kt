/*
 * Converts year-month-day date strings into day.month or day.month.year text.
 */
package feature.bonus

import java.text.SimpleDateFormat
import java.util.Locale

interface DateFormatter {

    enum class DatePattern(
        private val pattern: String
    ) {
        Small("dd.MM"),
        Big("dd.MM.yyyy");

        fun getPattern(): String {
            return pattern
        }
    }

    fun format(date: String, format: DatePattern): String

    class DateFormatterImpl : DateFormatter {
        /**
         * Empty input returns an empty string without parsing. Non-empty text not in yyyy-MM-dd
         * form makes parse throw ParseException. Both formatters use Locale.US.
         */
        override fun format(date: String, format: DatePattern): String {
            return if (date.isNotEmpty()) {
                SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .parse(date)
                    .let { SimpleDateFormat(format.getPattern(), Locale.US).format(it!!) }
            } else ""
        }
    }

}
