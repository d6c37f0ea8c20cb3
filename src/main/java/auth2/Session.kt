/*
 * Holds signing state and writes it as kid, signature, macs and deviceId fields, each ended by ';'
 * except the last; Authenticator calls sign before appendTo.
 */
package auth2

import app.signing.Signer
import java.io.IOException

class Session(private val signer: Signer) {

    private var keyId: Int = 0
    private var deviceId: String? = null
    private var signature: String? = null
    private val macs = HashSet<Mac>()

    fun appendTo(buffer: Appendable) {
        try {
            buffer.append("kid=").append(keyId.toString()).append(';')
            buffer.append("signature=").append(signature).append(';')
            buffer.append("macs=")
            // Macs come out in HashSet order, comma-joined, and an empty set yields "macs=;".
            val iterator = macs.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                buffer.append(item.toHexString())
                if (iterator.hasNext()) {
                    buffer.append(',')
                }
            }
            buffer.append(';')
            buffer.append("deviceId=").append(deviceId)
        } catch (e: IOException) {
            // Append failures are rethrown as RuntimeException.
            throw RuntimeException(e)
        }
    }

    fun sign(login: Login) {
        // Each call overwrites kid and signature with the signer's result for the login value.
        signer.sign(login.value).apply {
            this@Session.keyId = kid
            this@Session.signature = signature
        }
    }

}
