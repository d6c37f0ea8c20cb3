/*
 * Top-level helpers for converting units, formatting dates, drawing barcodes and turning network
 * failures into text for the user. The barcode path picks a character set, encodes with ZXing,
 * paints the bit matrix into pixels and rotates the bitmap. The error parsers read a Retrofit
 * HttpException body once as JSON and map connection failures to the no-connection string. The
 * date parsers return null instead of throwing.
 */
package com.ru.rennonor.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.ru.rennonor.App
import com.ru.rennonor.R
import com.rennonor.data.model.remote.BadResponse
import com.rennonor.data.model.remote.meltavo.MeltavoBadResponse
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.EnumMap

fun dpToPx(dp: Int): Int {
    // Uses the system display metrics, not an app context. At 480 dpi the density is 3.0, so 10 dp
    // becomes 30 px.
    val density = (Resources.getSystem().displayMetrics.densityDpi / 160.0f)
    return Math.round(dp * density)
}

fun spToPx(sp: Float): Float {
    // scaledDensity includes the user's font size setting, so the same sp value can give different
    // pixel sizes.
    val scaleDensity = Resources.getSystem().displayMetrics.scaledDensity
    return (sp * scaleDensity)
}

val DateTime.HHmm: String
    get() {
        val formatter = DateTimeFormat.forPattern("HH:mm")
        return formatter.print(this)
    }

fun DateTime.getMonth(context: Context): String {
    val months = context.resources.getStringArray(R.array.months)
    // monthOfYear runs from 1 to 12, so subtracting 1 gives the index; the months array needs
    // twelve entries.
    return months[monthOfYear - 1]
}

private fun guessAppropriateEncoding(contents: CharSequence): String? {
    for (i in 0 until contents.length) {
        // Any character above the Latin-1 range calls for UTF-8; otherwise null leaves the
        // writer's default character set.
        if (contents[i].toInt() > 0xFF) {
            return "UTF-8"
        }
    }
    return null
}

fun toBarcode(color: Int, contents: String, format: BarcodeFormat, width: Int, height: Int): Bitmap? {

    val encoding = guessAppropriateEncoding(contents)

    val hints: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)

    if (encoding != null) {
        hints[EncodeHintType.CHARACTER_SET] = encoding
    }

    // A zero margin keeps quiet-zone padding out of the bitmap.
    hints[EncodeHintType.MARGIN] = 0

    val writer = MultiFormatWriter()

    val result: BitMatrix = try {
        writer.encode(contents, format, width, height, hints)
    } catch (e: IllegalArgumentException) {
        // Content the chosen format cannot encode yields null instead of a crash.
        return null
    }

    val bitMatrixWidth = result.width
    val realCodeHeight = result.height

    val pixels = IntArray(bitMatrixWidth * realCodeHeight)
    for (y in 0 until realCodeHeight) {
        val offset = y * bitMatrixWidth
        for (x in 0 until bitMatrixWidth) {
            // -0x1 is opaque white, so unset modules are white and set modules take the given
            // color.
            pixels[offset + x] = if (result[x, y]) color else -0x1
        }
    }

    // Rotate code by 90 degrees
    val matrix = Matrix()
    matrix.postRotate(90f)

    // Draw barcode image
    val bitmap = Bitmap.createBitmap(bitMatrixWidth, realCodeHeight, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, realCodeHeight)
    // Because of the rotation, width and height swap: a 600 by 200 code comes back as 200 by 600.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

fun Throwable?.isInternetError():Boolean {
    // A null receiver is none of these types, so it yields false.
    return this is SocketTimeoutException ||
            this is ConnectException ||
            this is UnknownHostException
}

fun parseDate(date: String): DateTime? {
    var d: DateTime? = null
    // Empty input returns null without trying any pattern.
    if (date.isEmpty()) return d

    try {
        d = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"))
    } catch (ignored: IllegalArgumentException) {
        try {
            // Tried only when the ISO-like pattern fails.
            d = DateTime.parse(date, DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss"))
        } catch (e1: Exception) {
            try {
                // Keeps only the first 19 characters, which drops fractional seconds or an offset
                // after the seconds. Input shorter than 19 characters throws here, and that is
                // swallowed so the result is null.
                d = DateTime.parse(date.substring(0..18), DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"))
            } catch (e2: Exception) {
                //ignore
            }
        }
    }
    return d
}

fun parseError(exception: Throwable): String {
    return if (exception is HttpException) {
        // The error body can be read only once, so it is kept for the fallbacks
        var errorBody: String? = null
        try {
            val gson = Gson()
            // Read before the JSON is parsed, so the raw text is still available in the catch.
            errorBody = exception.response()?.errorBody()?.string()
            val badResponse = gson.fromJson(errorBody, BadResponse::class.java)
            // The order is message, then messageBig, then the raw body. With no body, fromJson
            // returns null and reading message throws, so the catch returns an empty string.
            badResponse.message ?: (badResponse.messageBig ?: errorBody ?: "")
        } catch (e: Exception) {
            errorBody ?: ""
        }

    } else if (exception is ConnectException || exception is SocketTimeoutException) {
        App.getAppContext().getString(R.string.dialog_no_connection)
    } else if(exception.message?.contains("No address associated with hostname") == true) {
        App.getAppContext().getString(R.string.dialog_no_connection)
    } else {
        exception.message ?: ""
    }
}

inline fun parseMeltavoBadRequest(throwable: Throwable): MeltavoBadResponse {
    return if(throwable is HttpException){
        try {
            // Any parse failure, including a missing body, gives the fixed fallback description.
            // Only SocketTimeoutException maps to the no-connection text here; ConnectException
            // falls to the message branch.
            Gson().fromJson<MeltavoBadResponse>(throwable.response()?.errorBody()?.string(), MeltavoBadResponse::class.java)
        }catch (e: Exception){
            MeltavoBadResponse(description = "Неизвестная ошибка. Попробуйте позднее.")
        }
    }else if (throwable is SocketTimeoutException){
        MeltavoBadResponse(description = App.getAppContext().getString(R.string.dialog_no_connection))
    }else {
        if(throwable.message?.contains("No address associated with hostname") == true) {
            MeltavoBadResponse(description = App.getAppContext().getString(R.string.dialog_no_connection))
        }else {
            MeltavoBadResponse(description = throwable.message ?: "")
        }
    }
}

inline fun parseMeltavoError(throwable: Throwable): String{
    return if(throwable is HttpException){
        // A parse exception is not caught here and reaches the caller. A missing body makes
        // badResponse null, so the fixed fallback text is returned.
        val badResponse = Gson().fromJson<MeltavoBadResponse>(throwable.response()?.errorBody()?.string(), MeltavoBadResponse::class.java)
        badResponse?.description ?: "Неизвестная ошибка"
    }else if (throwable is SocketTimeoutException){
        App.getAppContext().getString(R.string.dialog_no_connection)
    }else {
        if(throwable.message?.contains("No address associated with hostname") == true) {
            App.getAppContext().getString(R.string.dialog_no_connection)
        }else {
            throwable.message?:""
        }
    }
}

fun parseStringFromServerDate(date: String): String? {
    var resultDate: String? = null
    try {
        // The time part is a literal, so only dates stamped at exactly midnight parse; anything
        // else returns null.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T00:00:00'")
        val targetFormat = SimpleDateFormat("dd.MM.yyyy")
        val dateF = originalFormat.parse(date)
        resultDate = targetFormat.format(dateF)
    } catch (e: Exception) {
        //ignore
    }

    return resultDate
}

fun parseStringToServerDate(date: String): String? {
    var resultDate: String? = null
    try {
        // SimpleDateFormat is lenient by default, so day 32 rolls into the next month instead of
        // failing.
        val originalFormat = SimpleDateFormat("dd.MM.yyyy")
        val targetFormat = SimpleDateFormat("yyyy-MM-dd'T00:00:00'")
        val dateF = originalFormat.parse(date)
        resultDate = targetFormat.format(dateF)
    } catch (e: Exception) {
        //ignore
    }

    return resultDate
}

fun parseStringToServerDateWithoutTime(date: String): String? {
    var resultDate: String? = null
    try {
        val originalFormat = SimpleDateFormat("dd.MM.yyyy")
        // Same conversion as parseStringToServerDate but without the midnight suffix.
        val targetFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateF = originalFormat.parse(date)
        resultDate = targetFormat.format(dateF)
    } catch (e: Exception) {
        //ignore
    }

    return resultDate
}
