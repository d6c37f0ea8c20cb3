// Stand-in for helpers of the Jivo chat SDK's util package (the SDK is not served).
package util

import android.content.res.Resources

/** Density-independent pixels to pixels. */
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** First word of a full name: "Anna Lee" gives "Anna". */
fun String.firstName(): String = trim().substringBefore(' ')

/** Category of a MIME type: "audio", "photo", "video" or "document". */
fun String.toMediaCategory(): String = when (substringBefore('/')) {
    "audio" -> "audio"
    "image" -> "photo"
    "video" -> "video"
    else -> "document"
}
