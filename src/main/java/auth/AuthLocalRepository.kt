/*
 * Holds a preference store and a utility helper and defines no operations.
 */
package auth

import com.ru.rennonor.util.Utils
import app.session.MeltavoPreferences

class AuthLocalRepository(private val settings: MeltavoPreferences, private val utils: Utils) {
}
