/*
 * Stores and reads a QR code string in shared preferences. Reading before any write returns an
 * empty string.
 */
package app.session.prefs

import android.content.SharedPreferences
import prefsource.ReadablePref

class QrCodePrefs(private val sharedPreferences: SharedPreferences) : ReadablePref<String> {

    private val key = "QrCodePref"

    fun setQrCode(value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        // apply writes to disk asynchronously, but getQrCode sees the new value at once.
        editor.apply()
    }

    fun getQrCode(): String {
        return sharedPreferences.getString(key, "")!!
    }
}
