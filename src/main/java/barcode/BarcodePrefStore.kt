/*
 * Stores a barcode string in SharedPreferences under one fixed key, so each save overwrites the
 * previous value. apply() writes asynchronously.
 */
package barcode

import android.content.SharedPreferences
import prefs.Preference

class BarcodePrefStore(private val preferences: SharedPreferences) : Preference {
    private val key = "BarcodePref"
    
    override fun saveBarcode(value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }
}
