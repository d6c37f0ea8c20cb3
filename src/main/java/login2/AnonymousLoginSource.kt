/*
 * Fetches an anonymous access token. login calls requestToken with the fixed client id and grant
 * type "anonymous", runs the call synchronously, and returns the body only for HTTP 200. Any other
 * status becomes a ResponseCodeException carrying the received code and the expected 200. Network
 * failures from execute surface as IOException.
 */
package login2

import com.alretra.rennonor.core.ResponseCodeException
import com.alretra.rennonor.data.login.cloud.anonymous.LoginAnonymousResponse
import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.Response

interface AnonymousLoginSource {

    @Throws(ResponseCodeException::class, IOException::class)
    suspend fun login(): LoginAnonymousResponse

    class AnonymousLoginSourceImpl(
        private val loginAnonymousService: LoginAnonymousService
    ) : AnonymousLoginSource {

        private val clientId = "YOUR_CLIENT_ID"
        private val grantType = "anonymous"

        @Throws(ResponseCodeException::class, IOException::class)
        override suspend fun login(): LoginAnonymousResponse {
            // execute blocks the current thread. Marking login as suspend does not move this call
            // to another thread.
            val response: Response<LoginAnonymousResponse> =
                loginAnonymousService.requestToken(clientId, grantType).execute()

            if (response.code() == HttpURLConnection.HTTP_OK) {
                // A 200 response with an empty body makes the !! throw NullPointerException.
                return response.body()!!

            } else {
                throw ResponseCodeException(response.code(), HttpURLConnection.HTTP_OK)
            }
        }
    }
}
