/*
 * Caches app data in two stores: balance and stock info as Gson JSON strings in
 * MeltavoPreferences, and banners and promos through the Room promo banner DAO. Reads from
 * preferences give null when nothing is stored. DAO reads are wrapped in Singles, while the
 * replace methods call the DAO directly on the caller's thread.
 */
package app.data.repository

import app.session.MeltavoPreferences
import com.google.gson.Gson
import com.rennonor.data.model.entity.actions.BannerEntity
import com.rennonor.data.model.entity.actions.PromoEntity
import com.rennonor.data.model.remote.meltavo.Balance
import com.rennonor.data.model.remote.meltavo.balance2.StocksNecessaryEntity
import com.rennonor.data.source.local.room.AppRoomDatabase
import io.reactivex.Single

class LocalDataCache(
    private val settings: MeltavoPreferences,
    appRoomDatabase: AppRoomDatabase
) {

    private val dao = appRoomDatabase.promoBannerDao()


    fun getBalance(): Balance? {
        val dataString = settings.getStringValue("AGUSHA", "")
        // A missing or empty stored string yields null without any parsing.
        return if (!dataString.isNullOrEmpty()) Gson().fromJson(
            dataString,
            Balance::class.java
        ) else null
    }


    fun saveBalance(balance: Balance) {
        val toJson = Gson().toJson(balance)
        settings.putString("AGUSHA", toJson)
    }

    fun getBannersObservable(): Single<List<BannerEntity>> {
        // fromCallable holds off the query until subscription and runs it on the thread that
        // subscribes.
        return Single.fromCallable { dao.getBanners() }
    }


    fun getPromosObservable(): Single<List<PromoEntity>> {
        return Single.fromCallable { dao.getPromos() }
    }

    val stocksNecessary: StocksNecessaryEntity?
        get() {
            val dataString = settings.getStringValue(
                "StocksNecessaryEntity",
                ""
            )
            return if (!dataString.isNullOrEmpty()) {
                Gson().fromJson(
                    dataString,
                    StocksNecessaryEntity::class.java
                )
            } else null
        }

    fun saveStocksNecessary(necessaryEntity: StocksNecessaryEntity?) {
        // A null entity is written as the JSON text null, which stocksNecessary reads back as
        // null.
        val toJson = Gson().toJson(necessaryEntity)
        settings.putString("StocksNecessaryEntity", toJson)
    }

    /**
     * Uses the key CHIPS, which is separate from the one getBalance reads.
     */
    fun saveChips(balance: Balance) {
        val toJson = Gson().toJson(balance)
        settings.putString("CHIPS", toJson)
    }

    fun replaceBanners(banners: List<BannerEntity>) {
        // Deleting first leaves the table holding exactly the given list; an empty list clears it.
        dao.deleteBanners()
        dao.insertBanners(banners)
    }

    fun replacePromos(promos: List<PromoEntity>) {
        dao.deletePromos()
        dao.insertPromos(promos)
    }

}
