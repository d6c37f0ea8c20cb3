/*
 * Requests a fresh confirmation code and sorts the outcome by HTTP status: a 200 body is parsed
 * into ResendCodeResponse, a 400 becomes an ApiError, and any other status is thrown. On each
 * returned pair the other side is always null. execute() runs the call synchronously, blocking the
 * calling thread inside this suspend function.
 */
package app.resendcode

import app.login.cloud.ApiError
import com.google.gson.Gson
import com.alretra.rennonor.core.ResponseCodeException
import com.alretra.rennonor.data.login.cloud.LoginErrorResponse
import com.alretra.rennonor.data.login.cloud.resend.code.model.ResendCodeResponse
import java.io.IOException

interface ResendCodeRepository {
    @Throws(ResponseCodeException::class, IOException::class)
    suspend fun resendCode(accessToken: String): Pair<ResendCodeResponse?, ApiError?>

    class ResendCodeRemoteSource(private val resendCodeService: ResendCodeService) : ResendCodeRepository {
        @Throws(ResponseCodeException::class, IOException::class)
        override suspend fun resendCode(accessToken: String): Pair<ResendCodeResponse?, ApiError?> {
            return resendCodeService.sendConfirmationCode(accessToken).execute().let { response ->
                when (response.code()) {
                    200 -> {
                        // The service returns the body as a raw JSON String, so Gson parses it
                        // here, and a null body gives a null response.
                        Gson().fromJson(response.body(), ResendCodeResponse::class.java) to null
                    }
                    400 -> {
                        // A 400 carries a LoginErrorResponse, and the response's X-Meltavo-2FA
                        // header is passed on, or an empty string if absent.
                        val errorResponse = Gson().fromJson(response.errorBody()?.string(), LoginErrorResponse::class.java)
                        null to ApiError(
                            errorResponse.type,
                            errorResponse.messsage,
                            response.headers().get("X-Meltavo-2FA") ?: ""
                        )
                    }
                    else -> {
                        // Any status besides 200 and 400 is thrown; for example, a 500 throws
                        // ResponseCodeException(500, 400).
                        throw ResponseCodeException(response.code(), 400)
                    }
                }
            }
        }
    }
}
