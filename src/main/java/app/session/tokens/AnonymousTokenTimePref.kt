/*
 * Saves a Long time value for the anonymous access token in shared preferences under its own key.
 * apply writes it to disk asynchronously.
 */
package app.session.tokens

import android.content.SharedPreferences
import prefstore.Preference

interface AnonymousTokenTimePref : Preference<Long> {

    class AnonymousTokenTimePrefImpl(
        private val sharedPreferences: SharedPreferences
    ) : AnonymousTokenTimePref {

        private val key = "AnonymousAccessTokenTimePref"

        override fun set(value: Long) {
            val editor = sharedPreferences.edit()
            editor.putLong(key, value)
            editor.apply()
        }
    }
}
