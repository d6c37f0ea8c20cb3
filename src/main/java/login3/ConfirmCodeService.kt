/*
 * Retrofit declaration of the form-encoded token request. The confirmation code goes in the
 * password field next to a grant type, and the 2FA and captcha values go in headers.
 */
package login3

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ConfirmCodeService {
    /**
     * Retrofit leaves out any header or field whose argument is null.
     */
    @FormUrlEncoded
    @POST("/publicapi/token")
    fun requestToken(
        @Header("X-Meltavo-2FA") headerMeltavo: String?,
        @Header("x-captcha-response") captchaToken: String?,
        @Field("password") code: String?,
        @Field("grant_type") grantType: String,
    ): Call<JsonObject>
}
