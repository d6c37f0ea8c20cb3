/*
 * Makes a SharedPreferences instance reachable through a companion-level field, so code without
 * the instance can still get it. Each new store replaces that field.
 */
package prefs

import android.content.SharedPreferences

/**
 * Keeps the given [SharedPreferences] available through the companion object.
 */
internal class PreferencesStore(private val sharedPreference: SharedPreferences) {

    init {
        setSharedPreferences(sharedPreference)
    }

    companion object {

        private lateinit var sharedPreference: SharedPreferences

        /**
         * Throws UninitializedPropertyAccessException if called before any store or setter has
         * assigned the field.
         */
        internal fun getSharedPreferences(): SharedPreferences {
            return sharedPreference
        }

        internal fun setSharedPreferences(value: SharedPreferences) {
            sharedPreference = value
        }

    }
}
