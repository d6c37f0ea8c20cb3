/*
 * Turns a string into a QR bitmap synchronously and reports the outcome through QrCallback before
 * returning. generate passes the text to renderAndDispatch, which encodes it with ZXing through
 * encodeBitmap. The result is either the bitmap or an error drawable id. Encoding uses UTF-8 only
 * when needed, removes the margin, paints modules black on white and rotates the image 90 degrees.
 */
package app.resources

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.util.EnumMap

class QrCodeGenerator {
    
    /**
     * Returns UTF-8 as soon as a character above 0xFF appears, that is, outside Latin-1. For
     * example, "Café" (é = 0xE9) yields null and keeps ZXing's default charset, while any Cyrillic
     * letter yields UTF-8.
     */
    private fun chooseCharset(contents: CharSequence): String? {
        for (i in 0 until contents.length) {
            if (contents[i].code > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }
    
    private fun renderAndDispatch(
        code: String,
        width: Int,
        height: Int,
        onPrepare: (() -> Unit)? = null,
        onSuccess: ((Bitmap) -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        // A null bitmap from encodeBitmap is the only failure signal, and the callbacks run on the
        // caller's thread.
        onPrepare?.invoke()
        val qrCode = encodeBitmap(Color.BLACK, code, BarcodeFormat.QR_CODE, width, height)
        if (qrCode != null) {
            onSuccess?.invoke(qrCode)
        } else {
            onFailure?.invoke()
        }
    }
    
    private fun encodeBitmap(
        color: Int,
        contents: String,
        format: BarcodeFormat,
        desiredWidth: Int,
        desiredHeight: Int
    ): Bitmap? {
        val charset = chooseCharset(contents)
        val hints = EnumMap<EncodeHintType, Any>(
            EncodeHintType::class.java
        )
        if (charset != null) {
            hints[EncodeHintType.CHARACTER_SET] =
                charset
        }
        // MARGIN 0 removes the quiet zone, so the modules reach the edges of the bitmap.
        hints[EncodeHintType.MARGIN] = 0
        val writer = MultiFormatWriter()
        // Bad input, such as empty contents, or a failed encoding becomes a null result instead of
        // an exception.
        val result = try {
            writer.encode(contents, format, desiredWidth, desiredHeight, hints)
        } catch (e: IllegalArgumentException) {
            return null
        } catch (e: WriterException) {
            return null
        }
        val width = result.width
        val height = result.height
        // Row-major buffer: module (x, y) goes to index y*width+x, so in a 3-wide matrix (2, 1)
        // lands at index 5.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result[x, y]) color else Color.WHITE
            }
        }
        // Rotating by 90 degrees swaps the sides, so a 300x200 matrix produces a 200x300 bitmap.
        val rotation = Matrix()
        rotation.postRotate(90f)
        val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bm.setPixels(pixels, 0, width, 0, 0, width, height)
        return Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, rotation, true)
    }
    
    fun generate(
        qrCode: String,
        width: Int,
        height: Int,
        callbackResult: QrCallback
    ) {
        renderAndDispatch(
            qrCode,
            width,
            height,
            onSuccess = { bitmap -> callbackResult.onBitmap(bitmap) },
            onFailure = { callbackResult.onFailure(DrawableIds.ic_error_qr_code) }
        )
    }
}
