/*
 * Produces a SignedValue by Base64-decoding the input, XOR-ing it with a salt from the shared
 * SequenceFactory, and running the result through the HMAC item picked by a random key ID. sign
 * picks the ID and hash does the salting and MAC.
 */
package app.signing

import org.apache.commons.codec.binary.Base64
import bytes.ByteFormat
import kotlin.experimental.xor
import kotlin.random.Random
import logging.Logger
import util.RandomSource

class HashingSigner(
    private val log: Logger,
    private val items: ArrayList<HmacItem>
) : Signer {

    private fun hash(data: String?, kid: Int): ByteArray {
        log.write("value='%s', kid=%d", data, kid)
        // A null data throws NullPointerException here.
        val value = Base64.decodeBase64(data!!)
        // The salt is expanded to the decoded length, so byteAt(i) covers each index in the loop
        // below.
        val salt = sequenceFactory.sequenceFor(value.size, kid)
        log.write("salt='%s'", ByteFormat.encodeSequence(salt))
        for (i in value.indices) {
            value[i] = value[i] xor salt.byteAt(i)
        }
        log.write("salted value='%s'", ByteFormat.encode(value))
        val item = items[kid]
        val hashed = item.computeMac(value)
        log.write("hashed value='%s'", ByteFormat.encode(hashed))
        return hashed
    }

    override fun sign(data: String): SignedValue {
        // The kid falls in 0 until items.size, so an empty list makes nextInt throw.
        val kid = Random(RandomSource.seed()).nextInt(items.size)
        return SignedValue(kid, data, ByteFormat.encode(hash(data, kid)))
    }

    companion object Companion {
        private val sequenceFactory: SequenceFactory = SequenceFactory()
    }
}
