/*
 * Wraps a Retrofit-built AuthApi in flows that each emit one performEitherStrategy result and run
 * on the IO dispatcher; each API response passes through checkResponse first.
 */
package auth.repository

import api.AuthApi
import com.rennonor.data.model.remote.request.fcm.AuthFcmRequestBody
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.data.repository.AbstractRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit
import retrofit2.create

class AuthRepositoryImpl(
    private val retrofit: Retrofit,
) : AbstractRepository(), AuthRepository {

    private val api = retrofit.create<AuthApi>()

    fun requestDelivery(authUser: DeliveryUser) = flow {
        emit(performEitherStrategy {
            checkResponse(
                api.requestDelivery(authUser),
            ).body()!!
        })
    }.flowOn(Dispatchers.IO)

    override fun sendFcmToken(
        authFcmRequestBody: AuthFcmRequestBody,
    ) = flow {
        emit(performEitherStrategy {
            checkResponse(
                api.sendFcmToken(authFcmRequestBody),
            ).let { }
        })
    }.flowOn(Dispatchers.IO)

}
