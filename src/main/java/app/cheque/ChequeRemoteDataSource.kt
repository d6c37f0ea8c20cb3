/*
 * Fetches cheques through a Retrofit-created history service and unwraps each response envelope to
 * its data rows.
 */
package app.cheque

import api.HistoryService
import com.rennonor.data.model.remote.meltavo.cheque.Cheque
import io.reactivex.Single
import retrofit2.Retrofit

class ChequeRemoteDataSource(private val retrofit: Retrofit) {

    private val service = retrofit.create(HistoryService::class.java)

    /**
     * Unwraps the envelope's data, then returns only the first entry of its rows.
     */
    fun fetchChequeByNumber(chequeNumber: String): Single<Cheque> =
        service.getChequeByNumber(chequeNumber)
            .flatMap { response -> response.data?.let { Single.just(it) } }
            .flatMap { response -> response.rows?.firstOrNull()?.let { Single.just(it) } }

    /**
     * Null rows become an empty list, so a missing page reads the same as having no cheques.
     */
    fun fetchCheques(count: Int, from: Int): Single<List<Cheque>?> =
        service.getChequesFrom(count, from)
            .map { if (it.data?.rows != null) it.data?.rows else emptyList() }

    fun fetchChequesByDate(count: Int, from: Int?, fromDate: String, toDate: String): Single<List<Cheque>?> =
        service.getCheques(count, from, fromDate, toDate)
            .map { if (it.data?.rows != null) it.data?.rows else emptyList() }
}
