/*
 * Fetches the chips balance and stores each successful result in preferences; when the request
 * fails, it emits the stored value instead.
 */
package data.chips

import app.session.MeltavoPreferences
import io.reactivex.Single

class ChipsAmountUseCase(
    private val remoteRepository: MeltavoRemoteRepository,
    private val settings: MeltavoPreferences
) {
    fun getChipsAmount(): Single<Double> = remoteRepository.balance
        .doOnSuccess {
            settings.meltavoChips = it
        }
        .onErrorResumeNext { Single.just(settings.meltavoChips) }
}
