/*
 * Passes each successful MapKit search response to a callback; search errors produce no callback.
 */
package app.map

import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.Session
import com.yandex.runtime.Error

class SearchResponseListener(
    private val onSuccess: (Response) -> Unit
) : Session.SearchListener {
    override fun onSearchResponse(response: Response) {
        onSuccess(response)
    }

    override fun onSearchError(error: Error) {}
}
