/*
 * Declares profile calls: user, balance, email change and confirmation, the full questionnaire and
 * deregistration. None take an Authorization argument. Replies come as MeltavoResponse, as
 * MeltavoListResponse for the balance, or as raw Response<ResponseBody> for the email steps.
 */
package api

import com.rennonor.data.model.remote.email.ChangeEmailData
import com.rennonor.data.model.remote.email.EmailData
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.AnswerErrors
import com.rennonor.data.model.remote.meltavo.Balance
import com.rennonor.data.model.remote.meltavo.ConfirmCodeLength
import com.rennonor.data.model.remote.meltavo.MeltavoListResponse
import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.QuestionGroup
import com.rennonor.data.model.remote.meltavo.ReasonAndConfirmCode
import com.rennonor.data.model.remote.meltavo.User
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface UserService {

    /**
     * Sends the device id with each profile request, plus a platform type that defaults to
     * Android.
     */
    @GET("v1.2/User")
    fun getUser(
        @Header("X-DeviceId") deviceId: String,
        @Header("X-PlatformType") platformType: String = "Android"
    ): Single<MeltavoResponse<User>>

    @GET("v1.2/User/Balance")
    fun getBalance(): Single<MeltavoListResponse<Balance>>

    /**
     * Form fields come from the map as given, so the caller picks the field names and values.
     */
    @FormUrlEncoded
    @POST("v1.2/User/Email")
    fun changeEmail(@FieldMap params: Map<String, String>): Single<MeltavoResponse<ChangeEmailData>>

    /**
     * Returns the raw response, so an HTTP error status arrives as a successful Single that the
     * caller must check with isSuccessful; confirmEmail and cancelEmailChange behave the same way.
     */
    @POST("v1.2/User/Email/SendConfirmCode")
    fun sendEmailConfirmCode(): Single<Response<ResponseBody>>

    @FormUrlEncoded
    @POST("v1.2/User/Email/Confirm")
    fun confirmEmail(@FieldMap params: Map<String, String>): Single<Response<ResponseBody>>

    @POST("v1.2/User/Email/CancelChange")
    fun cancelEmailChange(): Single<Response<ResponseBody>>

    /**
     * Asks for all questions, not only required ones.
     */
    @GET("v1.2/User/Questions?filter.onlyRequired=false")
    fun getAllQuestions(): Single<MeltavoResponse<List<QuestionGroup>>>

    @POST("v1.2/User/Answers")
    fun sendAnswers(@Body answers: List<Answer>): Single<MeltavoResponse<AnswerErrors>>

    @GET("v1.2/User/Email")
    fun getEmail(): Single<MeltavoResponse<EmailData>>

    @POST("v1.2/User/Deregistration/SendConfirmCode")
    fun sendDeregistrationConfirmCode(): Single<MeltavoResponse<ConfirmCodeLength>>

    /**
     * Pairs with sendDeregistrationConfirmCode, whose reply carries a ConfirmCodeLength; the body
     * holds a reason and the code.
     */
    @POST("v1.2/User/Deregistration/Confirm")
    fun confirmDeregistration(@Body reasonAndCode: ReasonAndConfirmCode): Single<MeltavoResponse<Any>>
}
