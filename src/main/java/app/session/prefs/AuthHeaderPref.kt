/*
 * Builds the authorization header from the stored token type and access token.
 */
package app.session.prefs

import android.content.SharedPreferences
import prefsource.ReadablePref

interface AuthHeaderPref : ReadablePref<String> {
    fun getAuthHeader(): String

    class AuthHeaderPrefImpl(
        private val sharedPreferences: SharedPreferences,
        private val accessTokenTypePref: AccessTokenTypePref
    ) : AuthHeaderPref {

        /**
         * WritableAccessTokenPrefImpl writes this same key.
         */
        private val tokenKey = "meltavo_access_toke"

        override fun getAuthHeader(): String {
            // For example, type "Bearer" and token "abc" give "Bearer abc".
            return "${accessTokenTypePref.get()} ${getAccessToken()}"
        }

        fun getAccessToken(): String {
            return sharedPreferences.getString(tokenKey, "")!!
        }
    }
}
