/*
 * Fetches cards via Retrofit, keeping only activated, unblocked ones.
 */
package card.data

import api.CardsService
import com.rennonor.data.model.remote.meltavo.CardInfo
import io.reactivex.Single
import retrofit2.Retrofit

class RemoteCardRepository(
    private val retrofit: Retrofit,
) {
    private val service = retrofit.create(CardsService::class.java)

    fun getCards(): Single<List<CardInfo>> =
        service.getCards()
            .flatMap { response -> response.data?.let { Single.just(it) } }
            .map { it.filter { card -> card.state == "Activated" && !card.blocked } }
}
