package app.media

data class Media(
    val name: String = "",
    val path: String = "",
    val isExpired: Boolean = false,
    private val hasMediaService: Boolean = false,
    val isDownloaded: Boolean = false
) {

    /**
     * With the media service, width 200 yields "<path>?width=200&thumb"; otherwise the path is
     * unchanged.
     */
    fun getPathForWidth(width: Int): String {
        return if (hasMediaService) {
            "$path?width=$width&thumb"
        } else {
            path
        }
    }
}
