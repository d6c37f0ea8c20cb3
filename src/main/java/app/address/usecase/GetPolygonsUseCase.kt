/*
 * Exposes the repository's polygon flow through the FlowUseCase base, emitting each Either of
 * exception or polygon list as it is received.
 */
package app.address.usecase

import address.AddressRepository
import app.core.Either
import app.core.map
import app.usecase.FlowUseCase
import com.rennonor.data.model.entity.delivery.toZoneEntity
import com.rennonor.data.model.remote.polygons.PolygonsResponseItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPolygonsUseCase(
    private val addressRepository: AddressRepository,
    private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, Exception, List<PolygonsResponseItem>>(dispatcher) {

    override fun execute(parameters: Unit?): Flow<Either<Exception, List<PolygonsResponseItem>>> {
        val response = addressRepository.getPolygons()
        // Inside, mapNotNull drops items whose zones are null, and the other items' zones become
        // zone entities flattened into one list; the value emitted is result itself.
        return response.map { result ->
            result.map { list ->
                list.mapNotNull { item -> item.zones?.map { it.toZoneEntity() } }.flatten()
            }
            result
        }
    }
}
