/*
 * Retrofit contract for independent content GETs, each delivered once through a Single; none
 * depends on another, so they can be called in any order.
 */
package app.network.api

import com.rennonor.data.model.entity.actions.BannerEntity
import com.rennonor.data.model.entity.actions.PromoEntity
import com.rennonor.data.model.remote.InfoResponse
import com.rennonor.data.model.remote.SingleInfoResponse
import com.rennonor.data.model.remote.meltavo.balance2.StocksNecessaryEntity
import com.rennonor.data.model.remote.scan_and_go.ExpressCashBoxActiveEntity
import com.rennonor.data.model.remote.settings.RatingSettingsResultBody
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentApi {

    @GET("banners-v2")
    fun getBanners(): Single<InfoResponse<BannerEntity>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null regionId sends the
     * request with no region_id at all.
     */
    @GET("products")
    fun getPromoProducts(@Query("region_id") regionId: Int?): Single<InfoResponse<PromoEntity>>

    @GET("settings")
    fun getRatingSettings(): Single<RatingSettingsResultBody>

    @GET("action-currency")
    fun getActionCurrency(): Single<SingleInfoResponse<StocksNecessaryEntity>>

    /**
     * Wrapping the body in Response leaves the raw bytes unparsed and exposes the HTTP status and
     * headers; a non-2xx reply arrives as a success value instead of an error.
     */
    @GET("banner-ereceipt")
    fun getBannerEreceipt(): Single<Response<ResponseBody>>

    @GET("express-cashbox")
    fun getExpressCashBox(): Single<SingleInfoResponse<ExpressCashBoxActiveEntity>>

}
