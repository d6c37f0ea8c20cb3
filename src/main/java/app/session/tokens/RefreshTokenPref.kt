/*
 * Saves the refresh token string in shared preferences under its own key with an asynchronous
 * apply. This class defines no read method.
 */
package app.session.tokens

import android.content.SharedPreferences
import prefstore.Preference

interface RefreshTokenPref : Preference<String> {

    class RefreshTokenPrefImpl(
        private val sharedPreferences: SharedPreferences
    ) : RefreshTokenPref {

        private val key = "meltavo_refresh_token"

        override fun set(value: String) {
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }
    }
}
