/*
 * Serves the user's profile, account and email operations by delegating to the remote repository
 * and keeping local copies of what it receives. Email, user and profile reads write their results
 * into the user preferences or the user manager. The user and profile reads fall back to those
 * stored values when the remote call fails. Profile loading reads the question groups twice: first
 * every region answer is cached in the local region store, then the selected region is pulled out
 * into a Profile.
 */
package app.meltavo

import com.rennonor.data.model.remote.email.ChangeEmailData
import com.rennonor.data.model.remote.email.EmailData
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.AnswerError
import com.rennonor.data.model.remote.meltavo.Balance
import com.rennonor.data.model.remote.meltavo.ConfirmCodeLength
import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.QuestionGroup
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.meltavo.profile.Profile
import com.rennonor.data.model.remote.meltavo.profile.ProfileRegionValue
import delivery.UserRepository
import delivery.store.UserPreferences
import io.reactivex.Single
import region.IdValueMapper
import okhttp3.ResponseBody
import retrofit2.Response

class ProfileRepository(
    private val remoteRepository: MeltavoRepository,
    private val localRepository: RegionLocalRepository,
    private val userManager: UserRepository,
    private val deliveryUserPreferences: UserPreferences
) {

    /**
     * The !! turns a null remote result into an error of the Single, and only a non-null current
     * email is saved to preferences.
     */
    fun getUserEmail(): Single<EmailData> =
        remoteRepository.getUserEmail().map { it!! }
            .doOnSuccess { result ->
                result?.currentEmail?.let { deliveryUserPreferences.setEmail(it) }
            }

    fun deleteAccount(): Single<Response<ResponseBody>> =
        remoteRepository.cancelEmailChange()

    fun submitAnswers(answers: List<Answer>): Single<List<AnswerError>> =
        remoteRepository.sendAnswers(answers)

    fun cacheRegions(regions: List<ProfileRegionValue>) {
        localRepository.saveRegions(regions)
    }

    fun changeEmail(email: String): Single<MeltavoResponse<ChangeEmailData>> =
        remoteRepository.changeEmail(email)

    fun verifyConfirmCode(confirmCode: String): Single<Response<ResponseBody>> =
        remoteRepository.verifyConfirmCode(confirmCode)

    fun confirmWithReason(confirmCode: String, reason: String): Single<MeltavoResponse<Any>> =
        remoteRepository.confirmWithReason(confirmCode, reason)

    fun getConfirmCodeLength(): Single<MeltavoResponse<ConfirmCodeLength>> =
        remoteRepository.sendDeregistrationCode()

    fun resendConfirmCode(): Single<Response<ResponseBody>> =
        remoteRepository.resendConfirmCode()

    /**
     * As in getUserEmail, a null list becomes an error rather than an empty list.
     */
    fun getBalances(): Single<List<Balance>> =
        remoteRepository.getBalances().map { it!! }

    fun getQuestionGroups(): Single<List<QuestionGroup>> =
        remoteRepository.getQuestions().map { it!! }

    /**
     * Regions are cached before the profile is built, so the list is stored even if building then
     * fails. Any error anywhere in the chain yields a Profile holding only the last stored region.
     */
    fun getProfile(): Single<Profile> =
        remoteRepository.getQuestionsSingle()
            .doOnSuccess { cacheRegionsFromGroups(it) }
            .map { buildProfile(it) }
            .doOnSuccess { userManager.setProfileRegion(it.region) }
            .onErrorResumeNext { Single.just(Profile(userManager.getProfileRegion())) }

    fun getCachedRegions(): Single<List<ProfileRegionValue>> =
        localRepository.getRegions()

    fun getUser(): Single<User> =
        remoteRepository.getUser().map { it!! }
            .doOnSuccess { result ->
                userManager.saveMeltavoUser(result)
                userManager.setFirstName(result.firstName)
                // Parts are joined in the order last, first, patronymic with single spaces, and
                // null parts become empty, so a user with only a first name "A" gets " A ".
                userManager.setFullName(
                    "${result.lastName ?: ""} " +
                        "${result.firstName ?: ""} " +
                        "${result.patronymicName ?: ""}"
                )
            }
            .onErrorResumeNext { Single.just(userManager.getMeltavoUser()) }

    /**
     * Every question named "Region" overwrites profile.region, so the last one wins. The first
     * selected answer id is looked up among the fixed answers and then mapped through
     * IdValueMapper.
     */
    private fun buildProfile(questionGroups: List<QuestionGroup>): Profile {
        val profile = Profile()

        questionGroups.forEach { group ->
            group.questions?.forEach { question ->
                when (question.logicalName) {
                    "Region" -> {
                        // If no answer is selected or the id matches no fixed answer, the region
                        // stays at id 0 with an empty name.
                        var id = 0L
                        var name: String? = ""
                        question.answer?.fixedAnswerIds?.firstOrNull()?.let { answerId ->
                            question.fixedAnswers?.find { answer -> answer.id == answerId }
                        }?.let { answer ->
                            id = IdValueMapper.mapIdToValue(answer.id ?: 0L)
                            name = answer.name
                        }
                        // The mapped Long is narrowed with toInt, which keeps only the low 32 bits
                        // of values outside the Int range.
                        profile.region = ProfileRegionValue(id.toInt(), name)
                    }
                }
            }
        }

        return profile
    }

    /**
     * Collects every fixed answer of every Region question, duplicates included, and saves them
     * through cacheRegions even when the list is empty.
     */
    private fun cacheRegionsFromGroups(questionGroups: List<QuestionGroup>) {
        val regions = mutableListOf<ProfileRegionValue>()

        questionGroups.forEach { group ->
            group.questions?.forEach { question ->
                when (question.logicalName) {
                    "Region" -> {
                        question.fixedAnswers?.forEach { answer ->
                            regions.add(
                                ProfileRegionValue(
                                    id = IdValueMapper.mapIdToValue(answer.id ?: 0L).toInt(),
                                    value = answer.name
                                )
                            )
                        }
                    }
                }
            }
        }

        cacheRegions(regions)
    }
}
