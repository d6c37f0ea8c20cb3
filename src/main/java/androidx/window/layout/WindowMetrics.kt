package androidx.window.layout

import android.graphics.Rect
import geometry.Bounds

/**
 * Stores window bounds as a Bounds value and converts them to a Rect each time bounds is read.
 * Equality and hash code depend only on the stored Bounds.
 */
class WindowMetrics(private val _bounds: Bounds) {

    /**
     * Creates a [WindowMetrics] from the given [bounds].
     */
    internal constructor(bounds: Rect) : this(Bounds(bounds))

    /** The bounds of the window. */
    val bounds: Rect get() = _bounds.toRect()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as WindowMetrics
        return _bounds == that._bounds
    }

    override fun hashCode(): Int {
        return _bounds.hashCode()
    }

    /**
     * Reads bounds, so each call converts _bounds to a Rect again.
     */
    override fun toString(): String {
        return "WindowMetrics { bounds: ${bounds} }"
    }
}
