/*
 * Loads the user's bonus balances with the stored auth header and maps the remote response into
 * UserBonusData entries.
 */
package app.bonus3

import app.session.prefs.AuthHeaderPref
import balance.BalanceMapper
import balance.BalanceService
import com.alretra.balance.v2.data.bonus.user.UserBonusData

class UserBonusRepository(
    private val userBonusDataSource: BalanceService,
    private val userBonusCloudToDataMapper: BalanceMapper,
    private val accessTokenPref: AuthHeaderPref
) {
    internal suspend fun fetchUserBonuses(): List<UserBonusData> = try {
        userBonusCloudToDataMapper.map(userBonusDataSource.fetchBalance(accessTokenPref.getAuthHeader()))
    } catch (e: Exception) {
        // Any exception, from the request or the mapping, yields an empty list instead of
        // propagating.
        listOf<UserBonusData>()
    }
}
