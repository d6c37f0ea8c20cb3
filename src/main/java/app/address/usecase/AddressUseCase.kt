/*
 * Adds a client address by handing it to the repository's addAddress flow, which yields either an
 * Exception or an AddressResponse; the dispatcher goes only to the FlowUseCase base class.
 */
package app.address.usecase

import address.AddressRepository
import app.core.Either
import app.usecase.FlowUseCase
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.address.set_main.AddressResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddressUseCase(
    private val addressRepository: AddressRepository,
    private val dispatcher: CoroutineDispatcher
) : FlowUseCase<ClientAddress, Exception, AddressResponse>(dispatcher) {
    override fun execute(parameters: ClientAddress?): Flow<Either<Exception, AddressResponse>> {
        // checkNotNull throws IllegalStateException on null parameters, so a missing address fails
        // before the repository is reached.
        return addressRepository.addAddress(checkNotNull(parameters))
    }
}
