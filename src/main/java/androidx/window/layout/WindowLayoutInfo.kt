/*
 * Holds a window's display features and compares, hashes and prints them only through that list.
 * Two instances with equal lists in the same order are equal, and an empty list prints as
 * WindowLayoutInfo{ DisplayFeatures[] }.
 */
package androidx.window.layout

class WindowLayoutInfo(
    /**
     * The [DisplayFeature]s of this window layout.
     */
    val displayFeatures: List<DisplayFeature>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as WindowLayoutInfo
        return displayFeatures == that.displayFeatures
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    override fun toString(): String {
        return displayFeatures.joinToString(
            separator = ", ",
            prefix = "WindowLayoutInfo{ DisplayFeatures[",
            postfix = "] }"
        )
    }
}
