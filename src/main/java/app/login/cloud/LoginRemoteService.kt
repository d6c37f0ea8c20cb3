/*
 * Declares the Retrofit endpoints of the session-based login and registration flow. Apart from
 * starting a session and fetching mandatory fields, each call names its session in the id path
 * segment. Each returns a parsed response body, and Retrofit's suspend support carries out the
 * request.
 */
package app.login.cloud

import com.alretra.rennonor.data.login.cloud.login.model.CaptchaRequestBody
import com.alretra.rennonor.data.login.cloud.login.model.LoginRequestBody
import com.alretra.rennonor.data.login.cloud.login.model.LoginResponseBody
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFieldsResponseBody
import com.alretra.rennonor.data.login.cloud.login.model.PhoneCodeRequestBody
import com.alretra.rennonor.data.login.cloud.login.model.SignUpRequestBody
import com.alretra.rennonor.data.login.cloud.login.model.StartSessionResponse
import com.alretra.rennonor.data.login.cloud.login.model.ValidateResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoginRemoteService {

    @GET("/api/1.1/registration/mandatoryFields")
    suspend fun fetchMandatoryFields(): MandatoryFieldsResponseBody

    @POST("/api/1.0/sessions/{id}/retry")
    suspend fun retrySession(
        @Path("id") sessionId: String
    ) : LoginResponseBody

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * path of the base URL instead of the host root.
     */
    @GET("api/1.0/start")
    suspend fun startSession(
        @Query("platformType") platformType: String = "android"
    ): StartSessionResponse

    @POST("/api/1.0/sessions/{id}/registration")
    suspend fun register(
        @Path("id") sessionId: String,
        @Body registrationRequestBody: SignUpRequestBody
    ): LoginResponseBody

    @POST("/api/1.0/sessions/{id}/captchaCode")
    suspend fun submitCaptcha(
        @Path("id") sessionId: String,
        @Body captchaRequestBody: CaptchaRequestBody
    ): LoginResponseBody

    /**
     * field defaults to card, which LoginCloudApiImpl.validateSignUp relies on.
     */
    @POST("/api/1.0/sessions/{id}/validate/{field}")
    suspend fun validateField(
        @Path("id") sessionId: String,
        @Path("field") field : String = "card",
        @Body registrationRequestBody: SignUpRequestBody
    ): ValidateResponseBody

    /**
     * Receives the body that loginWithKeys builds from the keys file.
     */
    @POST("/api/1.0/sessions/{id}/login")
    suspend fun login(
        @Path("id") id: String,
        @Body requestBody: LoginRequestBody
    ): LoginResponseBody

    @POST("/api/1.0/sessions/{id}/phoneCode")
    suspend fun submitPhoneCode(
        @Path("id") sessionId: String,
        @Body body: PhoneCodeRequestBody
    ): LoginResponseBody
}
