/*
 * Wraps the user service's balance call and picks out the chips amount.
 */
package data.chips

import api.UserService
import io.reactivex.Single
import retrofit2.Retrofit

class MeltavoRemoteRepository(private val retrofit: Retrofit) {

    private val service = retrofit.create(UserService::class.java)

    // Chips are the balance in currency 3, or 0.0 when there is none
    val balance: Single<Double>
        get() {
            // Each read builds a new Single. Entries without a currency count as id 0 and never
            // match, and the first matching entry wins.
            return service.getBalance()
                .map { it.data }
                .flatMap { balances ->
                    balances.firstOrNull { (it.currency?.id ?: 0) == 3 }?.let { Single.just(it.balance) }
                        ?: Single.just(0.0)
                }
        }
}
