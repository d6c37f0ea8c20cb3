/*
 * Reads cards remotely, caches each successful result locally, and falls back to the cached copy
 * on any remote error.
 */
package card.data

import com.rennonor.data.model.remote.meltavo.CardInfo
import io.reactivex.Single

class CardRepository(
    private val remoteRepository: RemoteCardRepository,
    private val localRepository: LocalCardRepository,
) {
    fun getCards(): Single<List<CardInfo>> {
        return remoteRepository
            .getCards()
            .doOnSuccess { localRepository.saveCards(it) }
            .onErrorResumeNext { getCardsOffline() }
    }

    fun getCardsOffline(): Single<List<CardInfo>> = localRepository.getCards()
}
