package auth2

import codec.Base64Codec
import crypto.CryptoProcessor
import format.ByteFormat

abstract class Authenticator protected constructor(private val processor: CryptoProcessor) {

    /**
     * Mutates environment: signing must come before appendTo so kid and signature are serialized.
     */
    fun authenticate(login: Login, environment: Session2) {
        environment.sign(login)
        val buf = StringBuilder()
        environment.appendTo(buf)
        onResult(login, ByteFormat.encode(processor.encrypt(Base64Codec.decodeBase64(buf.toString()))))
    }

    protected abstract fun onResult(login: Login, optional: String?)
}
