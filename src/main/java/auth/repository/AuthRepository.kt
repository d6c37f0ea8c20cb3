/*
 * Declares a single operation that sends an FCM token and reports its outcome as a flow of Either.
 */
package auth.repository

import app.core.Either
import com.rennonor.data.model.remote.request.fcm.AuthFcmRequestBody
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    fun sendFcmToken(
        authFcmRequestBody: AuthFcmRequestBody,
    ): Flow<Either<Exception, Unit>>
}
