/*
 * Has the Session sign the login, serializes the session, encrypts that text's UTF-8 bytes with
 * the processor, and passes the ByteFormat-encoded result to the subclass's onResult.
 */
package auth2

import org.apache.commons.codec.binary.Base64
import bytes.ByteFormat
import crypto.CryptoProcessor

abstract class Authenticator protected constructor(private val processor: CryptoProcessor) {

    fun authenticate(login: Login, environment: Session) {
        environment.sign(login)
        val buf = StringBuilder()
        environment.appendTo(buf)
        onResult(login, ByteFormat.encode(processor.encrypt(buf.toString().toByteArray(Charsets.UTF_8))))
    }

    protected abstract fun onResult(login: Login, code: String?)
}
