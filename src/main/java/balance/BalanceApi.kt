/*
 * Declares a Retrofit call for the user balance, sending the token as the Authorization header.
 */
package balance

import com.alretra.balance.v2.data.bonus.user.cloud.BalanceResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface BalanceApi {
    @GET("/publicapi/v1.2/User/Balance")
    fun get(@Header("Authorization") token: String): Call<BalanceResponse>
}
