package storage

import android.content.SharedPreferences

/**
 * Holds the app's private preferences file; App creates it at start, beside prefs.PreferencesStore.
 */
class PreferencesStorage(val sharedPreferences: SharedPreferences)
