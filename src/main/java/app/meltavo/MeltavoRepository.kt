/*
 * Wraps a Retrofit-built UserService to expose email change and confirmation, deregistration,
 * balance, question, user and answer calls. Most methods forward straight to the service, while
 * the data-returning ones map the response wrapper down to its data field.
 */
package app.meltavo

import api.UserService
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.AnswerError
import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.QuestionGroup
import com.rennonor.data.model.remote.meltavo.ReasonAndConfirmCode
import com.rennonor.data.repository.AbstractRepository
import app.session.MeltavoPreferences
import io.reactivex.Single
import retrofit2.Retrofit

class MeltavoRepository(
    private val retrofit: Retrofit,
    private val settings: MeltavoPreferences
) : AbstractRepository() {

    /**
     * Built once when the repository is constructed, so every call shares one service instance.
     */
    private val service: UserService = retrofit.create(UserService::class.java)

    fun changeEmail(email: String) = service.changeEmail(mapOf("email" to email))

    fun verifyConfirmCode(confirmCode : String) = service.confirmEmail(mapOf("confirmCode" to confirmCode))

    fun confirmWithReason(confirmCode: String, reason : String) = service.confirmDeregistration(ReasonAndConfirmCode(reason, confirmCode))

    fun sendDeregistrationCode() = service.sendDeregistrationConfirmCode()

    fun resendConfirmCode() = service.sendEmailConfirmCode()

    fun getBalances() = service.getBalance().map { it.data }

    fun getQuestions() = service.getAllQuestions().map { it.data }

    /**
     * Unlike getQuestions, this unwraps data with flatMap into a new Single.
     */
    fun getQuestionsSingle() = service.getAllQuestions().flatMap { response : MeltavoResponse<List<QuestionGroup>> -> response.data?.let { Single.just(it) } }

    /**
     * The device id read from the preferences is sent with the user request.
     */
    fun getUser() = service.getUser(settings.getOrCreateDeviceId()).map { it.data }

    fun getUserEmail() = service.getEmail().map { it.data }

    fun cancelEmailChange() = service.cancelEmailChange()

    /**
     * A null data or a null errors field both become an empty list, so subscribers never receive
     * null.
     */
    fun sendAnswers(answers: List<Answer>) : Single<List<AnswerError>> = service.sendAnswers(answers).map { it.data?.errors ?: emptyList() }

}
