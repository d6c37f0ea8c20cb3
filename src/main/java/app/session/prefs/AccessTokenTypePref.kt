/*
 * Reads the stored access token type and returns "Bearer" when none has been saved.
 */
package app.session.prefs

import android.content.SharedPreferences
import prefsource.ReadablePref

interface AccessTokenTypePref : ReadablePref<String> {

    class AccessTokenTypePrefImpl(
        private val sharedPreferences: SharedPreferences
    ) : AccessTokenTypePref {

        /**
         * AnonymousTokenTypePrefImpl writes this same key.
         */
        private val typeKey = "AnonymousAccessTokenTypePref"

        override fun get(): String {
            return sharedPreferences.getString(typeKey, "Bearer")!!
        }
    }
}
