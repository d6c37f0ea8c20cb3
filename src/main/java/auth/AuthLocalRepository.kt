package auth

import com.ru.rennonor.util.Utils
import config.LoyaltyPreferences

/**
 * Holds the preferences and utils it is given; declares no members.
 */
class AuthLocalRepository(private val settings: LoyaltyPreferences, private val utils: Utils) {
}
