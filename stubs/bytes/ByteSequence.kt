// Stand-in for the signing library ru.ivoin.mobapp.libsigner (not served by any registry);
// its byte-sequence helpers, called by app.signing. Only the members the callers use.
package bytes

interface ByteSequence {
    fun size(): Int
    fun byteAt(index: Int): Byte
}

class ByteArraySequence(private val bytes: ByteArray) : ByteSequence {
    override fun size() = bytes.size
    override fun byteAt(index: Int) = bytes[index]
}

/** Repeats a sequence cyclically up to the given length. */
object SequenceExpander {
    fun expandTo(sequence: ByteSequence, length: Int): ByteSequence = object : ByteSequence {
        override fun size() = length
        override fun byteAt(index: Int) = sequence.byteAt(index % sequence.size())
    }
}

/** Rotates a sequence left by the given offset. */
object SequenceIndexer {
    fun moveBy(sequence: ByteSequence, offset: Int): ByteSequence = object : ByteSequence {
        override fun size() = sequence.size()
        override fun byteAt(index: Int) = sequence.byteAt((index + offset) % sequence.size())
    }
}

/** Lowercase hex text of bytes. */
object ByteFormat {
    fun encode(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
    fun encodeSequence(sequence: ByteSequence) = encode(ByteArray(sequence.size()) { sequence.byteAt(it) })
}
