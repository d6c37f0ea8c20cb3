/*
 * Fetches all bonuses from the data source and maps the raw response to BonusData. An exception
 * from either step becomes an empty list.
 */
package app.bonus.domain

import bonuscloud.AllBonusCloudMapper
import bonuscloud.AllBonusDataSource
import com.alretra.balance.v2.data.bonus.all.BonusData

class GetAllBonusesUseCase(
    private val allBonusDataSource: AllBonusDataSource,
    private val allBonusCloudToDataMapper: AllBonusCloudMapper
) {

    suspend fun getAllBonuses(): List<BonusData> {
        val rawBonusCloud = try {
            allBonusDataSource.getAllBonuses()
        } catch (error: Exception) {
            return emptyList()
        }

        // Callers therefore get the same empty list whether a step failed or there are no bonuses.
        return try {
            allBonusCloudToDataMapper.map(rawBonusCloud)
        } catch (error: Exception) {
            return emptyList()
        }
    }
}
