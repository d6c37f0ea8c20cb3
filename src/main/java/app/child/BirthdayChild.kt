/*
 * Ties each of three constants to a string label; fromLabel finds one by exact label match, else
 * null.
 */
package app.child

enum class BirthdayChild(
    val label: String
) {
    BRTH_DAY_CHLD_1("BirthDayChld1"),
    BRTH_DAY_CHLD_2("BirthDayChld2"),
    BRTH_DAY_CHLD_3("BirthDayChld3");

    companion object {
        fun fromLabel(s: String): BirthdayChild? =
            BirthdayChild.entries.find { it.label == s }
    }
}
