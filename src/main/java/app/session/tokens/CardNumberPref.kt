/*
 * Reads and writes the card number string in shared preferences.
 */
package app.session.tokens

import android.content.SharedPreferences
import prefstore.Preference

interface CardNumberPref : Preference<String> {

    class CardNumberPrefImpl(private val sharedPreferences: SharedPreferences)
        : CardNumberPref {

        private val key = "card_number"

        override fun set(value: String) {
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        override fun get(): String {
            // Returns an empty string whether the key is missing or getString yields null, so this
            // getter never returns null.
            return sharedPreferences.getString(key, "") ?: ""
        }
    }
}
