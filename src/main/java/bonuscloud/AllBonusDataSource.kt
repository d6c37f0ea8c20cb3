package bonuscloud

import com.alretra.balance.v2.data.bonus.all.cloud.ListBonus

/**
 * All bonus currencies as the server lists them.
 */
interface AllBonusDataSource {
    suspend fun getAllBonuses(): ListBonus
}
