/*
 * Passes cheque requests straight to the remote data source, and only the paged list call is moved
 * onto the IO scheduler.
 */
package app.cheque

import com.rennonor.data.model.remote.meltavo.cheque.Cheque
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChequeRepository(private val remoteRepository: ChequeRemoteDataSource) {

    fun getChequeByNumber(chequeNumber: String): Single<Cheque> =
        remoteRepository.fetchChequeByNumber(chequeNumber)

    /**
     * The other two calls run on whatever scheduler the caller subscribes on.
     */
    fun getCheques(count: Int, from: Int): Single<List<Cheque>?> =
        remoteRepository.fetchCheques(count, from)
            .subscribeOn(Schedulers.io())

    /**
     * from defaults to null so callers can request a date range without an offset.
     */
    fun getChequesByDate(
        count: Int,
        from: Int? = null,
        fromDate: String,
        toDate: String
    ): Single<List<Cheque>?> =
        remoteRepository.fetchChequesByDate(count, from, fromDate, toDate)
}
