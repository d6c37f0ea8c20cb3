/*
 * Wraps a Retrofit card service in flows that run on Dispatchers.IO, and each call emits one
 * Either built by performEitherStrategy around checkResponse. The delivery token comes from
 * UserRepository.getOrCreateUser. getCards reads it through the nullable user property, while
 * addCard calls getOrCreateUser directly.
 */
package cards

import app.core.Either
import cardapi.CardService
import com.rennonor.data.model.remote.card.Cards
import com.rennonor.data.model.remote.card.DeleteCardResponse
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.data.repository.AbstractRepository
import delivery.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit

class CardRepository(
    private val retrofit: Retrofit,
    private val userManager: UserRepository
) : AbstractRepository() {

    private val cardService = retrofit.create(CardService::class.java)

    /**
     * The getter runs on every access, so the null check in getCards and the later user!! read
     * each call getOrCreateUser separately.
     */
    private val user: DeliveryUser?
        get() = userManager.getOrCreateUser()

    fun deleteCard(bindingId: String): Flow<Either<Exception, DeleteCardResponse>> = flow {
        val result = performEitherStrategy {
            val response = checkResponse(
                cardService.deleteCard(
                    bindingId
                )
            )
            // This compares two fixed classes, so the check is false and the else branch returns
            // the body. A null body makes the !! throw inside the performEitherStrategy block.
            if (DeleteCardResponse::class == Unit::class) {
                Unit as DeleteCardResponse
            } else {
                response.body()!!
            }
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun addCard(number: String, expiryDate: String, cvv: String, holder: String): Flow<Either<Exception, Cards>> = flow {
        emit(performEitherStrategy {
            checkResponse(cardService.addCard(hashMapOf("delivery_token" to userManager.getOrCreateUser().deliveryToken,
                "pan" to number, "expiry" to expiryDate, "cvv" to cvv, "holder" to holder))).body()!!
        })
    }.flowOn(Dispatchers.IO)

    fun getCards(): Flow<Either<Exception, Cards>> {
        // With no user, the returned flow completes without emitting, so collectors receive
        // neither a success nor a failure.
        user ?: return emptyFlow()
        return flow {
            val result = performEitherStrategy {
                val response = checkResponse(
                    cardService.getCards(
                        user!!.deliveryToken
                    )
                )
                if (Cards::class == Unit::class) {
                    Unit as Cards
                } else {
                    response.body()!!
                }
            }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

}
