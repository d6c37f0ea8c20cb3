/*
 * Wraps two Retrofit clients, each exposing ContentApi, and returns RxJava Singles for banners,
 * promos, rating settings, stock info, the express cash box flag and a raw banner response.
 */
package app.data.repository

import app.network.api.ContentApi
import com.rennonor.data.model.entity.actions.BannerEntity
import com.rennonor.data.model.entity.actions.PromoEntity
import com.rennonor.data.model.remote.SingleInfoResponse
import com.rennonor.data.model.remote.meltavo.balance2.StocksNecessaryEntity
import com.rennonor.data.model.remote.scan_and_go.ExpressCashBoxActiveEntity
import com.rennonor.data.model.remote.settings.RatingSettingsResultBody
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit

class ApiRepository(
    private val transportService: Retrofit,
    private val catalogService: Retrofit
) {

    private val service = transportService.create(ContentApi::class.java)
    private val catalogContentService = catalogService.create(ContentApi::class.java)


    fun getBanners(): Single<List<BannerEntity>> {
        // A missing data field becomes an empty list, and the empty doOnError still passes errors
        // on to the subscriber.
        return service.getBanners()
            .map { response -> response.data ?: ArrayList<BannerEntity>() }
            .doOnError { }
    }


    fun getPromos(regionId: Int?): Single<List<PromoEntity>> {
        // If data is null, the !! throws inside map and RxJava delivers it to the subscriber as a
        // NullPointerException through onError.
        return service.getPromoProducts(regionId).map { it.data!! }
    }


    fun getRatingSettings(): Single<RatingSettingsResultBody> {
        return catalogContentService.getRatingSettings()
    }


    fun getStocksNecessaryResponse(): Single<SingleInfoResponse<StocksNecessaryEntity>> {
        return service.getActionCurrency()
    }


    fun isExpressCashBoxNeeded(): Single<ExpressCashBoxActiveEntity> {
        return service.getExpressCashBox().map { it.data!! }
    }


    fun fetchRawResponse(): Single<Response<ResponseBody>> {
        // Returns the undecoded Retrofit response, so the caller reads the status and the body
        // itself.
        return catalogContentService.getBannerEreceipt()
    }

}
