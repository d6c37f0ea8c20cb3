/*
 * Produces a card's QR code string, preferring the server and falling back to the stored copy when
 * the remote Single fails.
 */
package loyalty

import com.rennonor.data.model.remote.meltavo.CardInfo
import com.rennonor.data.model.remote.meltavo.QrCodeInfo
import io.reactivex.Single

class QrCodeRepository(
    private val remoteRepository: QrCodeRemoteSource,
    private val localRepository: QrCodeLocalSource
) {

    fun getQrCode(card: CardInfo): Single<String> {
        return remoteRepository.fetchQrCode(card)
            .onErrorResumeNext {
                localRepository.getQrCode(card.id)
            }
            .doOnSuccess {
                saveLocally(it)
            }
            .map { it.code }
    }

    private fun saveLocally(qrCode: QrCodeInfo) {
        localRepository.saveQrCode(qrCode)
    }
}
