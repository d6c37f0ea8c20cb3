/*
 * Asks the address repository to check a latitude-longitude pair, sending the point as one string
 * with longitude first.
 */
package app.address.usecase

import address.AddressRepository
import app.core.Either
import app.usecase.FlowUseCase
import com.rennonor.data.model.remote.address.CheckPointResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CheckPointUseCase(
    private val addressRepository: AddressRepository,
    private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<Pair<Double, Double>, Exception, CheckPointResponse>(dispatcher) {

    override fun execute(parameters: Pair<Double, Double>?): Flow<Either<Exception, CheckPointResponse>> {
        val (lat, lng) = checkNotNull(parameters)
        // The order is swapped, so (55.7, 37.6) is sent as "37.6,55.7"; a null pair fails in
        // checkNotNull before this.
        return addressRepository.checkPoint("$lng,$lat")
    }
}
