// Stand-in for com.yandex.metrica.network.impl.e (AppMetrica network library, not served; the
// library itself names this object e): reads a response stream.
package com.yandex.metrica.network.impl

import java.io.ByteArrayOutputStream
import java.io.InputStream

object e {
    /**
     * Reads the provided stream until it ends or more than [maxSize] bytes are read; a missing
     * stream or a read failure gives an empty array.
     */
    fun a(maxSize: Int, inputStreamProvider: () -> InputStream?): ByteArray = try {
        inputStreamProvider()?.use { input ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            var total = 0
            while (total <= maxSize) {
                val read = input.read(buffer)
                if (read == -1) break
                output.write(buffer, 0, read)
                total += read
            }
            output.toByteArray()
        } ?: ByteArray(0)
    } catch (t: Throwable) {
        ByteArray(0)
    }
}
