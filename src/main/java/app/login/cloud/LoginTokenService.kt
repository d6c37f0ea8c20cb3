package app.login.cloud

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Returns a blocking Call, not a suspend result, so the caller gets the raw status, headers and
 * error body for any code.
 */
interface LoginTokenService {
    /**
     * Requests authorization token
     * @param merchantToken - authorization token
     * @param captchaToken - captcha response
     * @param phone - client login
     * @param grantType - grant type
     *
     * @return when status is 400 you will catch 2FA
     */
    @FormUrlEncoded
    @POST("/publicapi/token")
    fun requestToken(
        @Header("Authorization") merchantToken: String,
        @Header("x-captcha-response") captchaToken:String,
        @Field("username") phone: String,
        @Field("grant_type") grantType: String,
    ): Call<String>
}
