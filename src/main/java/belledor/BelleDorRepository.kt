/*
 * Fetches a BelleDor record by id from the data source and maps it to BelleDorData.
 */
package belledor

import bonuscloud.BelleDorCloudToDataMapper
import bonuscloud.BelleDorDataSource
import com.alretra.balance.v2.data.bonus.detail.BelleDorData

class BelleDorRepository(
    private val belleDorDataSource: BelleDorDataSource,
    private val belleDorCloudToDataMapper: BelleDorCloudToDataMapper
) {

    /**
     * Any Exception from fetching or mapping is swallowed and yields null.
     */
    suspend fun getBelleDor(id: String): BelleDorData? = try {
        belleDorCloudToDataMapper.map(belleDorDataSource.getBelleDor(id))
    } catch (e: Exception) {
        null
    }
}
