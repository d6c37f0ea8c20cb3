/*
 * Loads the available regions from RegionsService on the IO dispatcher. When the response carries
 * no regions list, the result is an empty list.
 */
package app.regions

import com.alretra.rennonor.data.regions.model.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface RegionsRepository {

    class RegionsRepositoryImpl(
        private val regionsService: RegionsService
    ) : RegionsRepository {
        override suspend fun loadRegions(): List<Region> {
            return withContext(Dispatchers.IO) {
                regionsService.fetchAvailableRegions().regions ?: emptyList()
            }
        }
    }

    suspend fun loadRegions(): List<Region>
}
