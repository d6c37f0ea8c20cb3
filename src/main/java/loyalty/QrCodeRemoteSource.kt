/*
 * Fetches a card's QR code from the server through Retrofit, unwraps the response data and reports
 * success or failure to analytics.
 */
package loyalty

import analytics.AnalyticsTracker
import api.QrCodeService
import com.rennonor.data.model.remote.meltavo.CardInfo
import com.rennonor.data.model.remote.meltavo.QrCodeInfo
import io.reactivex.Single
import retrofit2.Retrofit

class QrCodeRemoteSource(
    private val retrofit: Retrofit,
    private val analytics: AnalyticsTracker
) {
    private val qrCodeService = retrofit.create(QrCodeService::class.java)

    fun fetchQrCode(card: CardInfo): Single<QrCodeInfo> {
        return qrCodeService.getQrCode(card.id)
            .map { it.data }
            .map { it.apply { id = card.id } }
            .doOnSuccess { analytics.trackEvent("qr-from-server") }
            .doOnError { analytics.trackEventWithParams("qr-error-from-server-with-desc", mapOf("cardNumber: ${card.number}" to it.message.toString())) }
    }
}
