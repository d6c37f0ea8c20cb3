package login3

import com.google.gson.Gson
import com.alretra.rennonor.core.ResponseCodeException
import com.alretra.rennonor.data.login.cloud.LoginErrorResponse
import com.alretra.rennonor.data.login.cloud.confirm.code.phone.ConfirmCodeResponse
import app.login.cloud.ApiError
import java.io.IOException
import java.net.HttpURLConnection

interface ConfirmCodeSource {

    /**
     * Exchanges the confirmation code for a token.
     *
     * @return the parsed token response on code 200, or the error with the X-Meltavo-2FA header on code 400
     * @throws ResponseCodeException for any other response code
     */
    @Throws(ResponseCodeException::class, IOException::class)
    suspend fun confirmCode(
        headerMeltavo: String?,
        captchaToken: String?,
        code: String?,
    ): Pair<ConfirmCodeResponse?, ApiError?>

    class ConfirmCodeRemote(private val confirmCodeService: ConfirmCodeService) : ConfirmCodeSource {
        // Sent as the grant_type form field on every token request.
        private val grantType = "password"

        @Throws(ResponseCodeException::class, IOException::class)
        override suspend fun confirmCode(
            headerMeltavo: String?,
            captchaToken: String?,
            code: String?,
        ): Pair<ConfirmCodeResponse?, ApiError?> {
            // execute() runs the request synchronously on the calling thread, even inside this
            // suspend function; network failures surface as IOException.
            val response = confirmCodeService.requestToken(headerMeltavo, captchaToken, code, grantType).execute()
            if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                // 400 carries an error body; the X-Meltavo-2FA header is passed on with it
                val json = Gson().fromJson(response.errorBody()?.string(), LoginErrorResponse::class.java)
                // A missing X-Meltavo-2FA header becomes an empty string, so a 400 result always
                // carries a non-null header value.
                return null to ApiError(json.type, json.messsage, response.headers()["X-Meltavo-2FA"] ?: "")
            } else if (response.code() == HttpURLConnection.HTTP_OK) {
                return Gson().fromJson(response.body(), ConfirmCodeResponse::class.java) to null
            } else throw ResponseCodeException(response.code(), HttpURLConnection.HTTP_BAD_REQUEST)
        }
    }
}
