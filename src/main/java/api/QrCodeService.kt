/*
 * Fetches QR code data for one card, addressed by its numeric id in the path.
 */
package api

import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.QrCodeInfo
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface QrCodeService {

    @GET("v1.2/Cards/{id}/QrCode")
    fun getQrCode(@Path("id") cardId: Int): Single<MeltavoResponse<QrCodeInfo>>
}
