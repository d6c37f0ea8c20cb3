/*
 * Exposes the address API calls as cold flows that each emit one Either. Every call reads the
 * delivery token through the token getter and sends the request on the IO dispatcher. Inside
 * performEitherStrategy it passes the response through checkResponse and unwraps the body. The
 * call helper holds this shared path, and getAddresses repeats it inline so it can also unwrap the
 * list.
 */
package address

import api.AddressApi
import app.core.Either
import com.rennonor.data.model.remote.address.CheckPointResponse
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.address.set_main.AddressDeleteRequestBody
import com.rennonor.data.model.remote.address.set_main.AddressDeleteResponse
import com.rennonor.data.model.remote.address.set_main.AddressRequestBody
import com.rennonor.data.model.remote.address.set_main.AddressResponse
import com.rennonor.data.model.remote.polygons.PolygonsResponseItem
import com.rennonor.data.repository.AbstractRepository
import delivery.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The delivery user's addresses and the delivery zones, through the address API; each call is
 * made with the user's delivery token.
 */
class AddressRepositoryImpl(
    retrofit: Retrofit,
    private val userManager: UserRepository
) : AbstractRepository(), AddressRepository {
    /**
     * Retrofit builds the AddressApi implementation once per repository.
     */
    private val api = retrofit.create(AddressApi::class.java)

    /**
     * A getter, not a stored value: each request asks userManager again, so a new token is picked
     * up without rebuilding the repository.
     */
    private val token get() = userManager.getOrCreateUser().deliveryToken

    override fun checkPoint(coordinates: String): Flow<Either<Exception, CheckPointResponse>> =
        call { api.checkPoint(token, coordinates) }

    override fun getPolygons(): Flow<Either<Exception, List<PolygonsResponseItem>>> =
        call { api.getPolygons(token) }

    override fun getAddresses(): Flow<Either<Exception, List<ClientAddress>>> = flow {
        emit(performEitherStrategy {
            // A missing list yields an empty one and null entries are dropped, but a null body
            // still throws inside performEitherStrategy.
            checkResponse(api.getAddresses(token)).body()!!.addresses.orEmpty().filterNotNull()
        })
    }.flowOn(Dispatchers.IO)

    override fun addAddress(clientAddress: ClientAddress): Flow<Either<Exception, AddressResponse>> =
        call { api.addAddress(AddressRequestBody(token, clientAddress)) }

    /**
     * Only the address id is sent, together with the token.
     */
    override fun deleteAddress(clientAddress: ClientAddress): Flow<Either<Exception, AddressDeleteResponse>> =
        call { api.deleteAddress(AddressDeleteRequestBody(token, clientAddress.id)) }

    override fun setMainAddress(clientAddress: ClientAddress): Flow<Either<Exception, AddressResponse>> =
        call { api.setMainAddress(AddressRequestBody(token, clientAddress)) }

    /**
     * Nothing is sent until the flow is collected, and each collection sends the request again.
     * The non-null assertion throws on an empty body inside the performEitherStrategy block.
     */
    private fun <T> call(request: suspend () -> Response<T>): Flow<Either<Exception, T>> =
        flow { emit(performEitherStrategy { checkResponse(request()).body()!! }) }.flowOn(Dispatchers.IO)
}
