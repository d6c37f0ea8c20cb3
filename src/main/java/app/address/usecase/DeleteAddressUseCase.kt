/*
 * Deletes a client address by passing it to the repository and returning the repository's flow of
 * either an exception or the delete response.
 */
package app.address.usecase

import address.AddressRepository
import app.core.Either
import app.usecase.FlowUseCase
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.address.set_main.AddressDeleteResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DeleteAddressUseCase(
    private val addressRepository: AddressRepository,
    private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<ClientAddress, Exception, AddressDeleteResponse>(dispatcher) {

    override fun execute(parameters: ClientAddress?): Flow<Either<Exception, AddressDeleteResponse>> {
        // A null address throws IllegalStateException here, before the repository is reached.
        return addressRepository.deleteAddress(checkNotNull(parameters))
    }
}
