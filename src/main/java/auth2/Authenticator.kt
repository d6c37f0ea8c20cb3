package auth2

import android.util.Base64
import bytes.ByteFormat
import crypto.CryptoProcessor

abstract class Authenticator protected constructor(private val processor: CryptoProcessor) {

    /**
     * Mutates environment: signing must come before appendTo so kid and signature are serialized.
     */
    fun authenticate(login: Login, environment: Session2) {
        environment.sign(login)
        val buf = StringBuilder()
        environment.appendTo(buf)
        onResult(login, ByteFormat.encode(processor.encrypt(Base64.decode(buf.toString(), Base64.DEFAULT))))
    }

    protected abstract fun onResult(login: Login, optional: String?)
}
