/*
 * Saves the access token type in shared preferences. AccessTokenTypePrefImpl reads the same key.
 */
package app.session.tokens

import android.content.SharedPreferences
import prefstore.Preference

interface AnonymousTokenTypePref : Preference<String> {

    class AnonymousTokenTypePrefImpl(
        private val sharedPreferences: SharedPreferences
    ) : AnonymousTokenTypePref {

        private val key = "AnonymousAccessTokenTypePref"

        override fun set(value: String) {
            // Only the exact lowercase "bearer" becomes "Bearer". Values such as "BEARER" are
            // stored as they are.
            val preferenceValue = if (value == "bearer") "Bearer" else value
            val editor = sharedPreferences.edit()
            editor.putString(key, preferenceValue)
            editor.apply()
        }
    }
}
