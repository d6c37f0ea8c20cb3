/*
 * Declares Retrofit calls for sign-up, phone confirmation, questionnaire answers, password reset
 * and card setup, each returning an RxJava Single or Completable. Most calls take the
 * Authorization header value as an argument, so the caller supplies the token string on every
 * request. The anonymous token call and the reset-password calls send no Authorization header.
 * Typed replies arrive wrapped in MeltavoResponse, except the token call; Completable calls report
 * only success or failure and discard any body.
 */
package api

import com.rennonor.data.model.remote.meltavo.Actions
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.AnswerErrors
import com.rennonor.data.model.remote.meltavo.AuthResponse
import com.rennonor.data.model.remote.meltavo.BeginRegistrationResult
import com.rennonor.data.model.remote.meltavo.CardAndCode
import com.rennonor.data.model.remote.meltavo.ConfirmCode
import com.rennonor.data.model.remote.meltavo.Identifier
import com.rennonor.data.model.remote.meltavo.LoginAndPassword
import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.NotifierIdentity
import com.rennonor.data.model.remote.meltavo.Password
import com.rennonor.data.model.remote.meltavo.PasswordReset
import com.rennonor.data.model.remote.meltavo.QuestionGroup
import com.rennonor.data.model.remote.meltavo.ReferralCodeCard
import com.rennonor.data.model.remote.meltavo.RegisterAnonym
import com.rennonor.data.model.remote.meltavo.RegisterAnonymData
import com.rennonor.data.model.remote.meltavo.ResetPasswordResult
import com.rennonor.data.model.remote.meltavo.TryFinishRegistrationResult
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthService {

    /**
     * Sends grant_type as a form field, defaulting to anonymous, while the client_id query
     * parameter is fixed in the path; the result is not wrapped in MeltavoResponse.
     */
    @FormUrlEncoded
    @POST("token?client_id=CLIENT_ID_PLACEHOLDER")
    fun getAnonymousToken(@Field("grant_type") grantType: String = "anonymous"): Single<BeginRegistrationResult>

    /**
     * The captcha header is nullable; Retrofit omits a header whose value is null, so the request
     * then goes out without x-captcha-response.
     */
    @POST("v1.2/Registration/BeginRegistration")
    fun beginRegistration(
        @Header("Authorization") authHeader: String,
        @Header("x-captcha-response") captcha: String?,
        @Body body: LoginAndPassword
    ): Single<MeltavoResponse<AuthResponse>>

    /**
     * Sends no body, only the Authorization header.
     */
    @POST("v1.2/Registration/TryFinishRegistration")
    fun tryFinishRegistration(@Header("Authorization") authHeader: String): Single<MeltavoResponse<TryFinishRegistrationResult>>

    @POST("v1/Registration/RegisterAnonym")
    fun registerAnonym(
        @Header("Authorization") authHeader: String,
        @Body body: RegisterAnonym
    ): Single<MeltavoResponse<RegisterAnonymData>>

    @POST("v1.2/User/PhoneNumber/SendConfirmCode")
    fun sendPhoneConfirmCode(@Header("Authorization") authHeader: String): Completable

    @POST("v1.2/User/PhoneNumber/Confirm")
    fun confirmPhoneNumber(
        @Body confirmCode: ConfirmCode,
        @Header("Authorization") authHeader: String
    ): Single<MeltavoResponse<BeginRegistrationResult>>

    @GET("v1.2/User/Actions")
    fun getActions(@Header("Authorization") authHeader: String): Single<MeltavoResponse<Actions>>

    /**
     * Requests only required questions; UserService.getAllQuestions uses the same path with
     * onlyRequired=false and no Authorization argument.
     */
    @GET("v1.2/User/Questions?filter.onlyRequired=true")
    fun getQuestions(@Header("Authorization") authHeader: String): Single<MeltavoResponse<List<QuestionGroup>>>

    @POST("v1.2/User/Answers")
    fun sendAnswers(
        @Body list: List<Answer>,
        @Header("Authorization") authHeader: String
    ): Single<MeltavoResponse<AnswerErrors>>

    @POST("v1.2/ResetPassword")
    fun resetPassword(@Body identifier: Identifier): Single<MeltavoResponse<ResetPasswordResult>>

    /**
     * Carries no Authorization header, so it can be called without a user token; as in
     * beginRegistration, a null captcha drops that header.
     */
    @POST("v1.2/ResetPassword/Start")
    fun startPasswordReset(
        @Header("x-captcha-response") captcha: String?,
        @Body identifier: NotifierIdentity
    ): Single<MeltavoResponse<Any>>

    @POST("v1.2/ResetPassword/Confirm")
    fun confirmPasswordReset(@Body passwordReset: PasswordReset): Single<MeltavoResponse<BeginRegistrationResult>>

    @POST("v1.2/User/Password/Set")
    fun setPassword(
        @Body password: Password,
        @Header("Authorization") authHeader: String
    ): Single<MeltavoResponse<BeginRegistrationResult>>

    /**
     * Uses PUT with no body, and the Any payload type leaves the reply data unmapped to a specific
     * model.
     */
    @PUT("v1.2/Cards/EmitVirtual")
    fun emitVirtualCard(@Header("Authorization") authHeader: String): Single<MeltavoResponse<Any>>

    @PUT("v1.2/User/Referrer")
    fun setReferrer(
        @Body referralCodeCard: ReferralCodeCard,
        @Header("Authorization") authHeader: String
    ): Single<MeltavoResponse<Any>>

    @POST("v1.2/Cards/Set")
    fun setCard(
        @Body cardAndCode: CardAndCode,
        @Header("Authorization") authHeader: String
    ): Single<MeltavoResponse<Any>>

    /**
     * Success here means any 2xx reply, and the body is ignored.
     */
    @POST("v1.2/User/AcceptTenderOffer")
    fun acceptTenderOffer(@Header("Authorization") authHeader: String): Completable
}
