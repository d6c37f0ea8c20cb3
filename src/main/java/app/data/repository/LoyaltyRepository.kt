/*
 * Serves loyalty data (balance, rating settings, stock conditions, banners and promos) by pairing
 * the ApiRepository with the LocalDataCache. Balance reads and writes go straight to the cache.
 * The network calls for stock conditions, banners and promos save successful results locally and
 * fall back to the cached copy when the request errors. Empty cached banner and promo lists are
 * turned into errors, so a failed request with an empty cache still ends in an error rather than
 * an empty list.
 */
package app.data.repository

import com.rennonor.data.model.entity.actions.BannerEntity
import com.rennonor.data.model.entity.actions.PromoEntity
import com.rennonor.data.model.remote.SingleInfoResponse
import com.rennonor.data.model.remote.meltavo.Balance
import com.rennonor.data.model.remote.meltavo.balance2.StocksNecessaryEntity
import com.rennonor.data.model.remote.scan_and_go.ExpressCashBoxActiveEntity
import com.rennonor.data.model.remote.settings.RatingSettingsResultBody
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

class LoyaltyRepository(private val localRepo: LocalDataCache, private val remoteRepo: ApiRepository) {

    /**
     * An empty cached list makes this Single fail instead of emitting an empty list.
     */
    private fun loadLocalPromos() = localRepo.getPromosObservable().map(this::RequireNonEmptyPromos)

    private fun loadLocalBanners() = localRepo.getBannersObservable().map(this::SortBannersByOrderNonEmpty)

    fun getRatingSettings(): Single<RatingSettingsResultBody> = remoteRepo.getRatingSettings()

    fun saveBalance(balance: Balance) {
        localRepo.saveBalance(balance)
    }

    fun updateBalance(balance: Balance) {
        localRepo.saveChips(balance)
    }

    fun getBalance(): Balance? {
        return localRepo.getBalance()
    }

    fun fetchRawResponse(): Single<Response<ResponseBody>> {
        return remoteRepo.fetchRawResponse()
    }

    fun getExpressCashBox(): Single<ExpressCashBoxActiveEntity> {
        return remoteRepo.isExpressCashBoxNeeded()
    }

    /**
     * Unwraps the response data and caches it on success; on any error, including a failed unwrap,
     * it emits the cached conditions instead.
     */
    fun getStocksNecessaryConditions(): Single<StocksNecessaryEntity> {
        return remoteRepo.getStocksNecessaryResponse()
            .map(this::ExtractStocksEntity)
            .doOnSuccess { localRepo.saveStocksNecessary(it) }
            .onErrorResumeNext {
                // fall back to the cached conditions when the request fails
                Single.just(localRepo.stocksNecessary!!)
            }
    }

    /**
     * Only status 1 banners are cached. The final map filters and sorts again, so remote and
     * cached lists come out alike, e.g. orders 3, 1, 2 become 1, 2, 3.
     */
    fun getAllBanners(): Single<List<BannerEntity>> {
        return remoteRepo.getBanners()
            .doOnSuccess { localRepo.replaceBanners(it.filter { b -> b.status == 1 }) }
            .onErrorResumeNext {
                loadLocalBanners()
            }
            .map(this::SortBannersByOrder)
    }

    /**
     * The save step comes after the fallback, so promos read from the cache are written back to it
     * as well.
     */
    fun getAllPromos(regionId: Int?): Single<List<PromoEntity>> {
        return remoteRepo.getPromos(regionId)
            .onErrorResumeNext {
                loadLocalPromos()
            }
            .doOnSuccess { localRepo.replacePromos(it) }
    }

    // keeps only banners with status 1, ordered by their order value
    private fun SortBannersByOrder(banners: List<BannerEntity>) = banners
        .filter { it.status == 1 }
        .sortedWith(BannerOrderComparator)

    private fun RequireNonEmptyPromos(promos: List<PromoEntity>): List<PromoEntity> {
        if (promos.isEmpty())
            throw RuntimeException()

        return promos
    }

    /**
     * Throws if the response carries no data; inside getStocksNecessaryConditions that error leads
     * to the cached fallback.
     */
    private fun ExtractStocksEntity(response: SingleInfoResponse<StocksNecessaryEntity>) = response.data!!

    private fun SortBannersByOrderNonEmpty(banners: List<BannerEntity>): List<BannerEntity> {
        if (banners.isEmpty())
            throw RuntimeException()

        return banners
            .filter { it.status == 1 }
            .sortedWith(BannerOrderComparatorStrict)
    }

    companion object {
        private object BannerOrderComparator: Comparator<BannerEntity> {
            override fun compare(o1: BannerEntity, o2: BannerEntity): Int {
                // Sorts ascending by order; sortedWith is stable, so banners with equal order keep
                // their incoming sequence.
                return compareValues(o1.order, o2.order)
            }
        }

        private object BannerOrderComparatorStrict: Comparator<BannerEntity> {
            override fun compare(o1: BannerEntity, o2: BannerEntity): Int {
                return compareValues(o1.order, o2.order)
            }
        }
    }
}
