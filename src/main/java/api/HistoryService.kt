/*
 * Reads purchase history pages from one endpoint. Every call fixes historyItemType=Purchase in the
 * path, and the query parameters add paging, a date range or a cheque number.
 */
package api

import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.cheque.ChequeResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryService {

    @GET("v1.2/History?filter.historyItemType=Purchase")
    fun getChequesFrom(@Query("filter.count") count: Int, @Query("filter.from") from: Int): Single<MeltavoResponse<ChequeResponse>>

    /**
     * The from offset is nullable; Retrofit leaves out a query parameter whose value is null, so
     * only count and the two dates are sent.
     */
    @GET("v1.2/History?filter.historyItemType=Purchase")
    fun getCheques(
        @Query("filter.count") count: Int,
        @Query("filter.from") from: Int?,
        @Query("filter.fromDate") fromDate: String,
        @Query("filter.toDate") toDate: String
    ): Single<MeltavoResponse<ChequeResponse>>

    /**
     * Paging is fixed to from=0 and count=1, so only the first matching item is requested.
     */
    @GET("v1.2/History?filter.from=0&filter.count=1")
    fun getChequeByNumber(@Query("filter.chequeNumber") number: String): Single<MeltavoResponse<ChequeResponse>>
}
