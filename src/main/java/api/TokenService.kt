/*
 * Exchanges a refresh token for a new token pair through a suspend call. Returning Response lets
 * the caller read the HTTP status instead of getting an exception for an error reply.
 */
package api

import com.rennonor.data.model.remote.meltavo.BeginRegistrationResult
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenService {

    @FormUrlEncoded
    @POST("token")
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token",
    ): Response<BeginRegistrationResult>
}
