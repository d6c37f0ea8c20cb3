/*
 * Holds bytes that are compared and hashed by content, and renders them as lowercase two-digit hex
 * pairs joined by colons, the form Session writes for each stored Mac.
 */
package auth2

import java.util.Arrays
import java.util.Formatter

class Mac internal constructor(private var bytes: ByteArray) {

    fun toHexString(): String {
        StringBuilder().apply {
            Formatter(this).apply {
                bytes.forEachIndexed { i, b ->
                    format("%02x", b)
                    // No colon follows the last byte, so bytes 0x0a, 0xff print as 0a:ff.
                    if (i != bytes.lastIndex) append(':')
                }
            }
            return toString()
        }
    }


    /**
     * Content equality lets Session's HashSet hold one entry per distinct byte sequence.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other == null || javaClass != other.javaClass -> false
            else -> Arrays.equals(bytes, (other as Mac).bytes)
        }
    }

    override fun hashCode() = Arrays.hashCode(bytes)

    override fun toString() = String.format("Mac[%s]", toHexString())

    companion object
}
