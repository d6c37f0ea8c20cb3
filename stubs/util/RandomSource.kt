// Stand-in for the signing library ru.ivoin.mobapp.libsigner (not served by any registry);
// its seed source for the key id choice, called by app.signing.HashingSigner.
package util

import java.security.SecureRandom

object RandomSource {
    fun seed(): Long = SecureRandom().nextLong()
}
