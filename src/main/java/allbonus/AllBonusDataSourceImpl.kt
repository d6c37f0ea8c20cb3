/*
 * Fetches all bonuses with a blocking Retrofit execute, moved onto the IO dispatcher. Any code
 * other than 200, other 2xx codes included, throws a ResponseCodeException that carries the actual
 * and the expected code.
 */
package allbonus

import bonuscloud.AllBonusDataSource
import com.alretra.balance.v2.core.ResponseCodeException
import com.alretra.balance.v2.data.bonus.all.cloud.ListBonus
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllBonusDataSourceImpl(
    private val api: AuthApi
) : AllBonusDataSource {
    override suspend fun getAllBonuses(): ListBonus = withContext(Dispatchers.IO) {
        val response = api.getAllBonuses().execute()
        if (response.code() != HttpURLConnection.HTTP_OK) throw ResponseCodeException(response.code(), HttpURLConnection.HTTP_OK)
        response.body()!!
    }
}
