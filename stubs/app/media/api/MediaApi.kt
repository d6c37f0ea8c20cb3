// Stand-in for the Jivo chat SDK's MediaApi (its media service client; the SDK is not served).
package app.media.api

/** The chat's media service. */
fun interface MediaApi {
    /** Response headers of the media at url (lower-case names); empty once the media expired. */
    fun getMediaInfo(url: String): Map<String, List<String>>
}
