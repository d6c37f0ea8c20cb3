/*
 * Makes a client address the main one by sending the repository's setMainAddress flow a copy of it
 * with mainAddress set to true. The result is either an Exception or an AddressResponse, and the
 * dispatcher is passed only to the FlowUseCase base class.
 */
package app.address.usecase

import address.AddressRepository
import app.core.Either
import app.usecase.FlowUseCase
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.address.set_main.AddressResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SetMainAddressUseCase(
    private val addressRepository: AddressRepository,
    private val dispatcher: CoroutineDispatcher
) : FlowUseCase<ClientAddress, Exception, AddressResponse>(dispatcher) {
    override fun execute(parameters: ClientAddress?): Flow<Either<Exception, AddressResponse>> {
        // Null parameters throw IllegalStateException. The copy always sets mainAddress to true,
        // whatever the caller passed.
        return addressRepository.setMainAddress(checkNotNull(parameters).copy(mainAddress = true))
    }
}
