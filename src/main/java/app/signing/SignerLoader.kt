/*
 * Builds a HashingSigner from a key file. The whole stream is read into memory, passed through the
 * CryptoProcessor, and then parsed as a count followed by length-prefixed 64-byte keys. Items keep
 * file order, so a list index is the kid HashingSigner uses. Processor failures surface as
 * SignerException.
 */
package app.signing

import bytes.ByteArraySequence
import bytes.SequenceIndexer
import crypto.CryptoProcessor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.InputStream
import logging.DefaultLogger
import logging.Logger
import ru.ivoin.mobapp.libsigner.crypto.ProcessorException
import ru.ivoin.mobapp.libsigner.signer.SignerException

class SignerLoader(
    private var log: Logger?,
    private val processor: CryptoProcessor
) {

    /**
     * A null logger is replaced with DefaultLogger here, which is why load can use log!!.
     */
    init {
        if (null == log) {
            log = DefaultLogger()
        }
    }

    fun load(stream: InputStream): Signer {
        val items = ArrayList<HmacItem>()

        try {
            val encryptedData = readAll(stream)
            val data = processor.process(encryptedData)
            val dis = DataInputStream(ByteArrayInputStream(data))

            // an item count, then each item as its size followed by 64 key bytes
            val itemsNum = dis.readInt()
            // A negative count skips the loop and yields a signer with no items. A count larger
            // than the data makes readInt throw EOFException, which is not converted.
            for (i in 0..<itemsNum) {
                val size = dis.readInt()
                if (size != 64) {
                    throw SignerException(String.format("incorrect item to read has size %d", size))
                }
                val data1 = ByteArray(64)
                // A read that returns fewer than 64 bytes, or -1 at end of data, is rejected
                // rather than padded.
                val readSize = dis.read(data1)
                if (readSize != 64) {
                    throw SignerException(String.format("read %d bytes instead of %d", readSize, 64))
                }

                // Each key is shifted by its own position, so the third key (i = 2) is moved by 2.
                val sequence = SequenceIndexer.moveBy(ByteArraySequence(data1), i)
                val item = HmacItem(sequence)
                items.add(item)
            }

            return HashingSigner(log!!, items)

        } catch (ex: ProcessorException) {
            throw SignerException(ex)
        }
    }

    companion object {

        /**
         * Copies in 4096-byte chunks until read returns -1. Only the output buffer is closed here,
         * not the input stream.
         */
        fun readAll(inputStream: InputStream): ByteArray {
            val buffer = ByteArray(4096)
            return ByteArrayOutputStream().use { outputStream ->
                while (true) {
                    val readNum = inputStream.read(buffer, 0, buffer.size)
                    if (readNum == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, readNum)
                }
                outputStream.toByteArray()
            }
        }
    }
}
