package auth

import com.rennonor.data.model.remote.auth.LoyaltyCheckPhoneResultDTO
import io.reactivex.w_2
import okhttp3.RequestBody

/**
 * Both operations go straight to the remote repository.
 */
class AuthRepository(
    private val localRepo: AuthLocalRepository,
    private val remoteRepo: AuthRemoteRepository
) {

    /**
     * The result is typed as w_2<Any>, so callers get no typed payload.
     */
    fun confirmPhone(
        phoneNumber: String,
        code: String,
        password: RequestBody
    ): w_2<Any> {
        return remoteRepo.confirmPhone(phoneNumber, code, password)
    }

    fun checkPhone(phone: String): w_2<LoyaltyCheckPhoneResultDTO> {
        return remoteRepo.checkPhone(phone)
    }
}
