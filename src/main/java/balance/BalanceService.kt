/*
 * Runs the blocking balance request on the IO dispatcher and returns its parsed body. Any status
 * other than 200 is treated as failure.
 */
package balance

import com.alretra.balance.v2.core.ResponseCodeException
import com.alretra.balance.v2.data.bonus.user.cloud.BalanceResponse
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface BalanceService {

    suspend fun fetchBalance(token: String): BalanceResponse

    class BalanceServiceImpl(
        private val service: BalanceApi
    ): BalanceService {
        override suspend fun fetchBalance(token: String): BalanceResponse {
            return withContext(Dispatchers.IO) {
                val response = service.get(token).execute()
                // Other success codes such as 201 also throw. The exception carries both the
                // received code and the expected 200.
                if (response.code() != HttpURLConnection.HTTP_OK) throw ResponseCodeException(response.code(), HttpURLConnection.HTTP_OK)
                // A 200 response with no body fails here with a NullPointerException.
                response.body()!!
            }
        }
    }
}
