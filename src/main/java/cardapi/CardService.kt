package cardapi

import com.rennonor.data.model.remote.card.Cards
import com.rennonor.data.model.remote.card.DeleteCardResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Saved payment cards (bank bindings) of the delivery user.
 */
interface CardService {
    @GET("cards/get-cards")
    suspend fun getCards(@Query("delivery_token") deliveryToken: String): Response<Cards>

    @POST("cards/delete-card")
    suspend fun deleteCard(@Query("binding_id") bindingId: String): Response<DeleteCardResponse>

    /**
     * Binds a card (delivery_token, pan, expiry MMYY, cvv, holder) and answers the user's cards. The tree names no
     * path for it; "cards/add-card", beside the other card calls, is the one chosen here.
     */
    @POST("cards/add-card")
    suspend fun addCard(@Body body: HashMap<String, String>): Response<Cards>
}
