/*
 * Loads one bonus description by running the Retrofit call synchronously on the IO dispatcher, so
 * callers can suspend on any thread without blocking it.
 */
package catalog

import bonuscloud.BelleDorDataSource
import com.alretra.balance.v2.core.ResponseCodeException
import com.alretra.balance.v2.data.bonus.detail.cloud.Bonus
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CatalogDataSourceImpl(
    private val catalogApi: CatalogApi
) : BelleDorDataSource {
    override suspend fun getBelleDor(id: String): Bonus = withContext(Dispatchers.IO) {
        val response = catalogApi.getBelleDor(id).execute()
        // Any other code, even another 2xx, throws with the received code and 200.
        if (response.code() != HttpURLConnection.HTTP_OK) throw ResponseCodeException(response.code(), HttpURLConnection.HTTP_OK)
        response.body()!!
    }
}
