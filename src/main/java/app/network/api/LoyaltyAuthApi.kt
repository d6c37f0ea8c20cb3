/*
 * Retrofit contract for a phone-based login lookup and a password recovery, each a single request
 * whose outcome arrives once through a Single.
 */
package app.network.api

import com.rennonor.data.model.remote.auth.LoyaltyCheckPhoneResultDTO
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface LoyaltyAuthApi {

    @GET("login")
    fun loginByPhone(
        @Query("phone") phone: String
    ): Single<LoyaltyCheckPhoneResultDTO>

    /**
     * The phone number and code travel in the query string, while the password goes as a prebuilt
     * RequestBody that Retrofit sends as is, with its own media type and no converter.
     */
    @PUT("recoverPasswordByPhoneNumber")
    fun recoverPassword(
        @Query("phoneNumber") phoneNumber: String,
        @Query("code") code: String,
        @Body password: RequestBody
    ): Single<Any>

}
