// Stand-in for the Jivo chat SDK's FileNameParser (not served): the file name of a media
// response's Content-Disposition header, read by MediaRepositoryImpl.
package app.livedata

/** Reads the file name of a Content-Disposition header: `attachment; filename="a.pdf"` gives a.pdf. */
object FileNameParser {
    private val encoded = Regex("filename\\*\\s*=\\s*[^']*'[^']*'([^;]+)", RegexOption.IGNORE_CASE)
    private val plain = Regex("filename\\s*=\\s*\"?([^\";]+)\"?", RegexOption.IGNORE_CASE)

    /** Empty when there is no header or no file name in it. */
    fun parseFileName(disposition: String?): String {
        if (disposition == null) return ""
        encoded.find(disposition)?.let { return java.net.URLDecoder.decode(it.groupValues[1].trim(), "UTF-8") }
        return plain.find(disposition)?.groupValues?.get(1)?.trim().orEmpty()
    }
}
