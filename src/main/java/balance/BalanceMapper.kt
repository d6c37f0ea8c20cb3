/*
 * Converts a balance response into one user bonus record per entry in its data list.
 */
package balance

import com.alretra.balance.v2.data.bonus.user.UserBonusData
import com.alretra.balance.v2.data.bonus.user.cloud.BalanceResponse
import prefs.Mapper

interface BalanceMapper: Mapper<BalanceResponse, List<UserBonusData>> {

    class BalanceMapperImpl: BalanceMapper {
        override fun map(data: BalanceResponse): List<UserBonusData> {
            // The currency, balance, notActivated, accumulated and paid fields are copied one to
            // one. Order is kept, and an empty list gives an empty result.
            return data.data.map {
                UserBonusData(
                    currency = it.currency,
                    balance = it.balance,
                    notActivated = it.notActivated,
                    accumulated = it.accumulated,
                    paid = it.paid
                )
            }
        }
    }
}
