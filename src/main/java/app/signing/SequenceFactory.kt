package app.signing

import bytes.ByteArraySequence
import bytes.ByteSequence
import bytes.SequenceExpander
import bytes.SequenceIndexer
import android.util.Base64

class SequenceFactory {

    /**
     * Creates a new ByteSequence which is good to salt a byte array with
     * specific size for the key with the given ID ([kid]).
     *
     * @param length of the sequence to create
     * @param kid a key ID to produce sequence for
     * @return a sequence of bytes
     */
    fun sequenceFor(length: Int, kid: Int): ByteSequence {
        // The fixed key bytes are expanded to length, then moved by kid modulo the sequence size.
        // For example, kid 18 over 16 bytes moves by 2. An empty sequence makes the modulo throw
        // ArithmeticException.
        val sequence: ByteSequence = SequenceExpander.expandTo(ByteArraySequence(encodedKey), length)
        return SequenceIndexer.moveBy(sequence, kid % sequence.size())
    }

    companion object {
        private val encodedKey = Base64.decode("bJ/EUJRis6GguRa/7PS9vMQV5xP6cTCY", Base64.DEFAULT)
    }
}
