/*
 * Pairs three constants with string labels; fromLabel returns the exact-match constant or null.
 */
package app.child

enum class SexChild(
    val label: String
) {
    SEX_CH_1("SexChld1"),
    SEX_CH_2("SexChld2"),
    SEX_CH_3("SexChld3");

    companion object {
        fun fromLabel(s: String): SexChild? =
            SexChild.entries.find { it.label == s }
    }
}
