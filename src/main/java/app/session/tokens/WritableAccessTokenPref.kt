/*
 * Saves the access token string in shared preferences.
 */
package app.session.tokens

import android.content.SharedPreferences
import prefstore.Preference

interface WritableAccessTokenPref : Preference<String> {

    class WritableAccessTokenPrefImpl(
        private val sharedPreferences: SharedPreferences,
        private val accessTokenTypePref: AnonymousTokenTypePref
    ) :
        WritableAccessTokenPref {

        /**
         * AuthHeaderPrefImpl reads this key, so a token set here appears in the next header it
         * builds.
         */
        private val tokenKey = "meltavo_access_toke"

        override fun set(value: String) {
            val editor = sharedPreferences.edit()
            editor.putString(tokenKey, value)
            editor.apply()
        }
    }
}
