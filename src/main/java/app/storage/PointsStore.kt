/*
 * Stores a points count in SharedPreferences as a whole-number string and reads it back as text.
 */
package app.storage

import android.content.SharedPreferences
import androidx.core.content.edit

class PointsStore(private val preferences: SharedPreferences) {
    fun getPoints(): String? {
        return preferences.getString(KEY_POINTS, "0")
    }

    fun setPoints(points: Double) {
        // toInt truncates, so 7.9 is stored as "7".
        preferences.edit { putString(KEY_POINTS, points.toInt().toString()) }
    }

    companion object {
        private const val KEY_POINTS = "rennonor_points"
    }
}
