package auth

import com.rennonor.data.model.remote.auth.LoyaltyCheckPhoneResultDTO
import io.reactivex.Single
import okhttp3.RequestBody

/**
 * Every operation goes straight to the remote repository.
 */
class AuthRepository(
    private val localRepo: AuthLocalRepository,
    private val remoteRepo: AuthRemoteRepository
) {

    /**
     * The result is typed as Single<Any>, so callers get no typed payload.
     */
    fun confirmPhone(
        phoneNumber: String,
        code: String,
        password: RequestBody
    ): Single<Any> {
        return remoteRepo.confirmPhone(phoneNumber, code, password)
    }

    fun checkPhone(phone: String): Single<LoyaltyCheckPhoneResultDTO> {
        return remoteRepo.checkPhone(phone)
    }

    /** The terms of use as HTML. */
    fun getTerms(): Single<String> = remoteRepo.getTerms()
}
