/*
 * Builds two API proxies from one Retrofit instance and passes each auth or terms call straight
 * through to them, returning the reactive types those interfaces declare.
 */
package auth

import app.network.api.LoyaltyAuthApi
import app.network.api.TermsApi
import com.rennonor.data.model.remote.auth.LoyaltyCheckPhoneResultDTO
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Retrofit

class AuthRemoteRepository(private val retrofit: Retrofit) {

    private val api = retrofit.create(LoyaltyAuthApi::class.java)

    private val termsApi = retrofit.create(TermsApi::class.java)

    /**
     * Maps onto the recovery endpoint, forwarding the phone, code and password body unchanged.
     */
    fun confirmPhone(
        phoneNumber: String,
        code: String,
        password: RequestBody
    ) = api.recoverPassword(
        phoneNumber = phoneNumber,
        code = code,
        password = password
    )

    fun checkPhone(phone: String): Single<LoyaltyCheckPhoneResultDTO> {
        return api.loginByPhone(phone)

    }

    fun getTerms(): Single<String> = termsApi.getTerm()
}
