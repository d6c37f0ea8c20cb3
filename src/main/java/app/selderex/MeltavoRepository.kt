/*
 * Gives callers a repository API over MeltavoRemoteDataSource in which several methods take raw
 * strings and build the request models themselves: a phone becomes Identifier or NotifierIdentity,
 * a code becomes ConfirmCode, and phone, code and password become PasswordReset. The data source
 * streams are returned unchanged, so subscription, threading and error handling are left to the
 * caller. Some methods are renamed on the way, such as setPassword forwarding to changePassword.
 */
package app.selderex

import app.session.tokens.CardNumberPref
import com.rennonor.data.model.remote.meltavo.Actions
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.AnswerErrors
import com.rennonor.data.model.remote.meltavo.AuthResponse
import com.rennonor.data.model.remote.meltavo.BeginRegistrationResult
import com.rennonor.data.model.remote.meltavo.ConfirmCode
import com.rennonor.data.model.remote.meltavo.Identifier
import com.rennonor.data.model.remote.meltavo.LoginAndPassword
import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.NotifierIdentity
import com.rennonor.data.model.remote.meltavo.Password
import com.rennonor.data.model.remote.meltavo.PasswordReset
import com.rennonor.data.model.remote.meltavo.QuestionGroup
import com.rennonor.data.model.remote.meltavo.ReferralCodeCard
import com.rennonor.data.model.remote.meltavo.RegisterAnonymData
import com.rennonor.data.model.remote.meltavo.TryFinishRegistrationResult
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Thin pass-through to MeltavoRemoteDataSource. Only getCardNumber reads local state, through
 * CardNumberPref; every other method goes to the network.
 */
class MeltavoRepository(
    private val remoteRepository: MeltavoRemoteDataSource,
    private val cardNumberPref: CardNumberPref
) {
    /**
     * The merchant token goes down without a prefix because the data source adds "Bearer ";
     * passing an already prefixed token would send the prefix twice.
     */
    fun login(
        merchantToken: String,
        login: LoginAndPassword,
        captchaToken: String?
    ): Single<MeltavoResponse<AuthResponse>> =
        remoteRepository.login(merchantToken, login, captchaToken)

    /**
     * The phone is wrapped in Identifier; the result is true only when the server response has
     * non-null data, so a response whose data is null yields false rather than an error.
     */
    fun checkPhoneRegistered(phone: String): Single<Boolean> =
        remoteRepository.checkPhoneRegistered(Identifier(phone))

    /**
     * The declared type fixes what the data source's inferred beginRegistration must produce;
     * nothing here stores the result, so any token it carries must be kept by the caller.
     */
    fun beginRegistration(): Single<BeginRegistrationResult> =
        remoteRepository.beginRegistration()

    fun getQuestionGroups(accessToken: String): Single<MeltavoResponse<List<QuestionGroup>>> =
        remoteRepository.getQuestionGroups(accessToken)

    fun registerAnonymous(): Single<MeltavoResponse<RegisterAnonymData>> =
        remoteRepository.registerAnonymous()

    fun saveAnswers(
        answers: List<Answer>,
        accessToken: String
    ): Single<MeltavoResponse<AnswerErrors>> =
        remoteRepository.saveAnswers(answers, accessToken)

    /**
     * The phone is wrapped in NotifierIdentity, and a null captcha token is forwarded as null.
     */
    fun sendVerificationCode(phone: String, captchaToken: String?): Single<MeltavoResponse<Any>> =
        remoteRepository.sendVerificationCode(NotifierIdentity(phone), captchaToken)

    /**
     * Only the code string is wrapped in ConfirmCode; the access token stays a separate argument.
     */
    fun confirmRegistration(
        code: String,
        accessToken: String
    ): Single<MeltavoResponse<BeginRegistrationResult>> =
        remoteRepository.confirmRegistration(ConfirmCode(code), accessToken)

    /**
     * Unlike resetPassword, this takes an already built Password model and needs the current
     * access token.
     */
    fun setPassword(
        password: Password,
        accessToken: String
    ): Single<MeltavoResponse<BeginRegistrationResult>> =
        remoteRepository.changePassword(password, accessToken)

    fun linkCard(
        number: String,
        code: String?,
        accessToken: String
    ): Single<MeltavoResponse<Any>> =
        remoteRepository.linkCard(number, code, accessToken)

    fun applyReferralCode(referralCodeCard: ReferralCodeCard, accessToken: String): Single<MeltavoResponse<Any>> =
        remoteRepository.applyReferralCode(referralCodeCard, accessToken)

    fun tryFinishRegistration(accessToken: String): Single<MeltavoResponse<TryFinishRegistrationResult>> =
        remoteRepository.tryFinishRegistration(accessToken)


    /**
     * The only call that does not return a network stream: CardNumberPref is read on the calling
     * thread at the moment of the call, not when a subscriber attaches.
     */
    fun getCardNumber() = cardNumberPref.get()

    /**
     * Builds PasswordReset from phone, code and password in that order; no access token is sent.
     */
    fun resetPassword(
        phone: String,
        code: String,
        password: String
    ): Single<MeltavoResponse<BeginRegistrationResult>> =
        remoteRepository.resetPassword(PasswordReset(phone, code, password))

    /**
     * Completable only: success or error, no payload.
     */
    fun cancelSession(accessToken: String): Completable =
        remoteRepository.cancelSession(accessToken)

    fun getActions(accessToken: String): Single<MeltavoResponse<Actions>> =
        remoteRepository.getActions(accessToken)

    fun emitVirtualCard(accessToken: String): Single<MeltavoResponse<Any>> =
        remoteRepository.emitVirtualCard(accessToken)

    /**
     * Completable, so callers learn only whether the request succeeded.
     */
    fun acceptOffer(accessToken: String): Completable =
        remoteRepository.acceptOffer(accessToken)
}
