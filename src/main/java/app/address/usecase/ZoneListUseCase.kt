/*
 * Loads delivery polygons from the repository and turns each emitted result into one flat list of
 * zone entities. execute wraps the repository flow in MappedZoneFlow. Each time MappedZoneFlow is
 * collected, it collects the repository flow through ZoneCollector. ZoneCollector applies
 * ToZoneEntities to the list side of each Either, and the Exception side passes on unchanged.
 */
package app.address.usecase

import address.AddressRepository
import app.core.Either
import app.core.map
import app.usecase.FlowUseCase
import com.rennonor.data.model.entity.delivery.ZoneEntity
import com.rennonor.data.model.entity.delivery.toZoneEntity
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.polygons.PolygonsResponseItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZoneListUseCase(
    private val addressRepositoryImpl: AddressRepository,
    private val dispatcher: CoroutineDispatcher
) : FlowUseCase<ClientAddress, Exception, List<ZoneEntity>>(dispatcher) {

    /**
     * parameters is never read, so unlike the other address use cases, null is accepted here.
     */
    override fun execute(parameters: ClientAddress?): Flow<Either<Exception, List<ZoneEntity>>> {
        val flow = addressRepositoryImpl.getPolygons()

        return MappedZoneFlow(flow)
    }

    private class MappedZoneFlow(
        private val flow: Flow<Either<Exception, List<PolygonsResponseItem>>>
    ) : Flow<Either<Exception, List<ZoneEntity>>> {
        /**
         * Nothing is fetched until collect is called, and every call collects the upstream flow
         * again.
         */
        override suspend fun collect(collector: FlowCollector<Either<Exception, List<ZoneEntity>>>) {
            flow.collect(
                ZoneCollector(
                    collector
                )
            )
        }

        private class ZoneCollector(
            private val collector: FlowCollector<Either<Exception, List<ZoneEntity>>>
        ) : FlowCollector<Either<Exception, List<PolygonsResponseItem>>> {
            /**
             * Emits exactly one mapped value for each upstream value, in the same order.
             */
            override suspend fun emit(value: Either<Exception, List<PolygonsResponseItem>>) {
                collector.emit(value.map(ToZoneEntities))
            }
        }
    }

    /**
     * Joins the zones of every polygon in input order. A polygon whose zones is null adds nothing,
     * so an empty or all-null list gives an empty result. For example, polygons with 2, null and 3
     * zones give 5 entities.
     */
    private object ToZoneEntities : (List<PolygonsResponseItem>) -> List<ZoneEntity> {
        override fun invoke(polygonsItemList: List<PolygonsResponseItem>): List<ZoneEntity> {
            val flatZones = ArrayList<ZoneEntity>()
            polygonsItemList.forEach { polygonsItem ->
                polygonsItem.zones?.map { item -> item.toZoneEntity() }?.let { flatZones.addAll(it) }
            }
            return flatZones
        }
    }
}
