/*
 * Declares the address operations as functions that return a Flow of Either values, with an
 * Exception on one side and a typed response on the other. Callers collect these flows and handle
 * failures as values instead of catching them.
 */
package address

import app.core.Either
import com.rennonor.data.model.remote.address.CheckPointResponse
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.address.set_main.AddressDeleteResponse
import com.rennonor.data.model.remote.address.set_main.AddressResponse
import com.rennonor.data.model.remote.polygons.PolygonsResponseItem
import kotlinx.coroutines.flow.Flow

interface AddressRepository {

    fun checkPoint(coordinates: String): Flow<Either<Exception, CheckPointResponse>>

    fun getPolygons(): Flow<Either<Exception, List<PolygonsResponseItem>>>

    fun getAddresses(): Flow<Either<Exception, List<ClientAddress>>>

    /**
     * Adding, deleting and setting the main address each take a whole ClientAddress rather than an
     * id.
     */
    fun addAddress(clientAddress: ClientAddress): Flow<Either<Exception, AddressResponse>>

    fun deleteAddress(clientAddress: ClientAddress): Flow<Either<Exception, AddressDeleteResponse>>

    fun setMainAddress(clientAddress: ClientAddress): Flow<Either<Exception, AddressResponse>>

}
