package bonuscloud

import com.alretra.balance.v2.data.bonus.detail.cloud.Bonus

/**
 * The description of one bonus, by its id.
 */
interface BelleDorDataSource {
    suspend fun getBelleDor(id: String): Bonus
}
