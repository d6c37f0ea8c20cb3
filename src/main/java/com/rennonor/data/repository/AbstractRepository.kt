/*
 * Turns Retrofit calls into Either results for repository subclasses.
 * performEitherStrategyWithCheckResponse runs the call and passes the Response to checkResponse,
 * which returns it only for status 200 and otherwise throws an exception picked by status, then
 * reads the body. performEitherStrategy wraps all of that so a value becomes Right and a thrown
 * Exception becomes Left, except cancellation, which is rethrown.
 */
package com.rennonor.data.repository

import androidx.annotation.Keep
import com.google.gson.Gson
import com.rennonor.data.model.remote.error.BaseError
import com.rennonor.data.source.remote.api.exceptions.ApiException
import com.rennonor.data.source.remote.api.exceptions.AuthException
import com.rennonor.data.source.remote.api.exceptions.BadRequestException
import com.rennonor.data.source.remote.api.exceptions.ServerErrorException
import app.core.Either
import retrofit2.Response
import status.HttpStatusCodes
import kotlin.coroutines.cancellation.CancellationException

@Keep
abstract class AbstractRepository {

    companion object {
        private const val TAG = "AbstractRepository"
    }

    /**
     * Inline with reified T so the Unit check below can read T at runtime; call stays noinline
     * because it is invoked inside the suspend lambda given to performEitherStrategy.
     */
    inline suspend fun <reified T> performEitherStrategyWithCheckResponse(
        noinline call: suspend () -> Response<T>
    ): Either<Exception, T> =
        performEitherStrategy {
            // For non-Unit T, a 200 with no body makes body()!! throw, which performEitherStrategy
            // returns as Left.
            val response = checkResponse(call())
            // A Unit result needs no body
            if(T::class == Unit::class) Unit as T else response.body()!!
        }

    @Suppress("ThrowableNotThrown")
    fun <T> checkResponse(response: Response<T>): Response<T> {
        return when (response.code()) {
            200 -> {
                response
            }
            400 -> {
                // A missing or unparseable error body makes this parse throw, and the catch
                // replaces that with a BadRequestException using its default code and message.
                val error = try {
                    Gson().fromJson(response.errorBody()?.string(), BaseError::class.java).message
                } catch (e: Exception) {
                    throw BadRequestException()
                }
                throw BadRequestException(
                    response.code(),
                    error
                )
            }
            401 -> {
                throw AuthException()
            }
            in HttpStatusCodes.serverErrorRange -> {
                throw ServerErrorException(response.code())
            }
            else -> {
                throw ApiException(response.code(), response.message())
            }
        }
    }

    /**
     * CancellationException is rethrown so a cancelled coroutine stops; other exceptions are
     * returned as Left.
     */
    suspend fun <T> performEitherStrategy(block: suspend () -> T): Either<Exception, T> {
        return try {
            Either.Right(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Either.Left(e)
        }
    }
}
