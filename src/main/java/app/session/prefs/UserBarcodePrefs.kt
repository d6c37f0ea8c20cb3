/*
 * Keeps the user's barcode string in shared preferences under its own key. getBarcode returns an
 * empty string until setBarcode has run.
 */
package app.session.prefs

import android.content.SharedPreferences
import prefsource.ReadablePref

class UserBarcodePrefs(private val sharedPreferences: SharedPreferences) : ReadablePref<String> {

    private val key = "UserBarcodePref"

    fun setBarcode(value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getBarcode(): String {
        return sharedPreferences.getString(key, "")!!
    }
}
