/*
 * Loads the client's addresses from the repository. As each result passes through the flow, any
 * list it carries is stored in user preferences, and then the result is emitted unchanged.
 */
package app.address.usecase

import address.AddressRepository
import app.core.Either
import app.core.map
import app.usecase.FlowUseCase
import com.rennonor.data.model.remote.address.ClientAddress
import delivery.store.UserPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetClientAddressesUseCase(
    private val userPreferences: UserPreferences,
    private val addressRepository: AddressRepository,
    private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, Exception, List<ClientAddress>>(dispatcher) {

    override fun execute(parameters: Unit?): Flow<Either<Exception, List<ClientAddress>>> {
        val addresses = addressRepository.getAddresses()
        // The Either returned by result.map is dropped; the call only runs the save, and the
        // original result goes downstream.
        return addresses.map { result ->
            result.map { list ->
                list?.let { userPreferences.saveAddressList(it) }
            }
            result
        }
    }
}
