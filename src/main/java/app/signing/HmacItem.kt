/*
 * Wraps one 64-byte HMAC-SHA512 key and a Mac that init sets up once, so computeMac only has to
 * call doFinal. The secondary constructor copies a ByteSequence into an array and hands it to the
 * primary one, so both paths go through the same size check.
 */
package app.signing

import bytes.ByteFormat
import bytes.ByteSequence
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import ru.ivoin.mobapp.libsigner.signer.SignerException

class HmacItem(key: ByteArray?) {
    private val key: ByteArray
    private val mac: Mac

    init {
        // Any size other than exactly 64 fails with IllegalArgumentException before a Mac is
        // created.
        require(key != null && key.size == 64) { "key is null or has incorrect size" }
        this.key = key
        val keySpec = SecretKeySpec(key, "HmacSHA512")

        try {
            mac = Mac.getInstance("HmacSHA512")
            mac.init(keySpec)

        } catch (ex: NoSuchAlgorithmException) {
            // Missing-algorithm and bad-key errors both surface as SignerException.
            throw SignerException(ex)

        } catch (ex: InvalidKeyException) {
            throw SignerException(ex)
        }
    }

    constructor(sequence: ByteSequence) : this(toBytes(sequence))

    fun computeMac(data: ByteArray): ByteArray {
        // All callers share one Mac, and the lock keeps concurrent doFinal calls apart. doFinal
        // resets the Mac, so each call hashes only its own data.
        synchronized(mac) {
            return mac.doFinal(data)
        }
    }

    override fun toString(): String {
        return String.format("Item['%s']", ByteFormat.encode(key))
    }

    companion object {
        /**
         * Copies byteAt(0) through byteAt(size - 1) in order.
         */
        private fun toBytes(sequence: ByteSequence): ByteArray {
            val data = ByteArray(sequence.size())
            for (i in 0..<sequence.size()) {
                data[i] = sequence.byteAt(i)
            }
            return data
        }
    }
}
