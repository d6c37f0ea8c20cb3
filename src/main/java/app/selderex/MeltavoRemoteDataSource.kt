/*
 * Wraps a Retrofit-generated AuthService so callers get RxJava Single or Completable results for
 * login, registration, questionnaire, card, referral and offer requests. Every method forwards its
 * arguments to one service call and returns that call's stream as is, except checkPhoneRegistered,
 * which folds the response into a Boolean through the nested Mapper. Most calls take the access
 * token as a plain argument; login prefixes the merchant token with "Bearer ", and
 * beginRegistration, registerAnonymous, checkPhoneRegistered, sendVerificationCode and
 * resetPassword send no access token. The only state is the single service instance all methods
 * share.
 */
package app.selderex

import api.AuthService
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
import io.reactivex.SingleSource
import retrofit2.Retrofit

class MeltavoRemoteDataSource(retrofit: Retrofit) {
    /**
     * Built once per instance by Retrofit from the AuthService interface, so every method here
     * reuses the same proxy.
     */
    private val service = retrofit.create(AuthService::class.java)

    /**
     * Goes through the service's beginRegistration call; the caller passes the bare merchant token
     * and the prefix is added here, while a null captcha token is passed through unchanged.
     */
    fun login(
        merchantToken: String,
        login: LoginAndPassword,
        captchaToken: String?
    ): Single<MeltavoResponse<AuthResponse>> =
        service.beginRegistration("Bearer " + merchantToken, captchaToken, login)

    // Emits true when the response carries data, false otherwise
    fun checkPhoneRegistered(identifier: Identifier): Single<Boolean> =
        service.resetPassword(identifier)
            .flatMap(Mapper())

    /**
     * The card number and the optional code are packed into one CardAndCode body; a null code is
     * kept as null.
     */
    fun linkCard(
        number: String,
        code: String?,
        accessToken: String
    ): Single<MeltavoResponse<Any>> =
        service.setCard(CardAndCode(number, code), accessToken)

    /**
     * No declared type, so the result is whatever getAnonymousToken returns; the repository
     * declares Single<BeginRegistrationResult> for it, which that call must match.
     */
    fun beginRegistration() = service.getAnonymousToken()

    fun getQuestionGroups(accessToken: String): Single<MeltavoResponse<List<QuestionGroup>>> =
        service.getQuestions(accessToken)

    /**
     * Sends fixed literal user name and credentials, so every call posts the same body and nothing
     * from the caller reaches the request.
     */
    fun registerAnonymous(): Single<MeltavoResponse<RegisterAnonymData>> =
        service.registerAnonym("Anonym", RegisterAnonym("", "<anonym-password>"))

    fun saveAnswers(
        answers: List<Answer>,
        accessToken: String
    ): Single<MeltavoResponse<AnswerErrors>> =
        service.sendAnswers(answers, accessToken)

    /**
     * Calls startPasswordReset with the captcha token first and the identity second; a null
     * captcha token is forwarded unchanged.
     */
    fun sendVerificationCode(
        identifier: NotifierIdentity,
        captchaToken: String?
    ): Single<MeltavoResponse<Any>> =
        service.startPasswordReset(captchaToken, identifier)

    fun confirmRegistration(
        confirmCode: ConfirmCode,
        accessToken: String
    ): Single<MeltavoResponse<BeginRegistrationResult>> =
        service.confirmPhoneNumber(confirmCode, accessToken)

    fun changePassword(
        password: Password,
        accessToken: String
    ): Single<MeltavoResponse<BeginRegistrationResult>> =
        service.setPassword(password, accessToken)

    fun applyReferralCode(
        referralCodeCard: ReferralCodeCard,
        accessToken: String
    ): Single<MeltavoResponse<Any>> =
        service.setReferrer(referralCodeCard, accessToken)

    fun tryFinishRegistration(
        accessToken: String
    ): Single<MeltavoResponse<TryFinishRegistrationResult>> =
        service.tryFinishRegistration(accessToken)

    /**
     * Needs no access token: the phone, code and new password travel together in the PasswordReset
     * body.
     */
    fun resetPassword(passwordReset: PasswordReset): Single<MeltavoResponse<BeginRegistrationResult>> =
        service.confirmPasswordReset(passwordReset)

    /**
     * Returns a Completable that signals only success or error; the token goes to the service's
     * sendPhoneConfirmCode call.
     */
    fun cancelSession(accessToken: String): Completable =
        service.sendPhoneConfirmCode(accessToken)

    fun getActions(accessToken: String): Single<MeltavoResponse<Actions>> =
        service.getActions(accessToken)

    fun emitVirtualCard(accessToken: String): Single<MeltavoResponse<Any>> =
        service.emitVirtualCard(accessToken)

    /**
     * Completes with no value; the token is handed to acceptTenderOffer.
     */
    fun acceptOffer(accessToken: String): Completable =
        service.acceptTenderOffer(accessToken)


    /**
     * Implements the Kotlin function type so an instance can be passed straight to flatMap; each
     * outcome is wrapped in Single.just, so no second request is made.
     */
    class Mapper : (MeltavoResponse<ResetPasswordResult>) -> SingleSource<out Boolean> {
        override fun invoke(result: MeltavoResponse<ResetPasswordResult>) =
            if (result.data == null) Single.just(false) else Single.just(true)
    }
}
