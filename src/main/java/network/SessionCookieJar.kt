/*
 * Stores the cookies from the latest response whose path ends in start and sends them with every
 * other request. Requests to such paths go out with no cookies.
 */
package network

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Manage session cookies
 */
internal class SessionCookieJar : CookieJar {

    private var cookies: List<Cookie>? = null

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return if (url.encodedPath.endsWith("start") || cookies == null) {
            emptyList()
        } else {
            cookies!!
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (url.encodedPath.endsWith("start")) {
            // The list is copied, so later changes to the caller's list leave the stored cookies
            // unchanged.
            this.cookies = ArrayList(cookies)
        }
    }

}
