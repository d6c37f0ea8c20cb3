package app.resendcode

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

interface ResendCodeService {
    /**
     * The token is sent in the X-Meltavo-2FA header, and the body is read as a raw String.
     */
    @POST("/publicapi/v1.2/auth/SendConfirmationCode")
    fun sendConfirmationCode(
        @Header("X-Meltavo-2FA") accessToken: String
    ): Call<String>
}
