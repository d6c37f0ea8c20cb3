/*
 * Keeps the delivery banner for the current shop in bannerLiveData. On construction it observes
 * saved shops and remembers the first one. When online, refreshBanner fetches and stores that
 * shop's banner; when offline, it reads the repository's stored entity. All subscriptions share
 * one CompositeDisposable that is cleared along with the ViewModel.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import banner.BannerRepository
import app.catalog4.ShopRepository
import com.google.gson.Gson
import com.ru.rennonor.App
import com.ru.rennonor.util.isOnline
import com.ru.rennonor.util.subscribeWithStub
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.rennonor.data.model.remote.rennonor_dostavka_banners.RennonorDostavkaModel
import com.rennonor.data.model.remote.rennonor_dostavka_banners.toModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class RennonorDostavkaBannerViewModel(
    private val shopRepository: ShopRepository,
    private val repository: BannerRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val bannerLiveData = MutableLiveData<RennonorDostavkaModel?>()
    /**
     * Stays null until the shop stream delivers a non-empty list; an empty list keeps the previous
     * value.
     */
    private var selectedShop: ShopDTO? = null

    init {
        loadSavedShop()
    }

    private fun loadSavedShop() {
        disposables.add(
            shopRepository.observeShops().subscribeWithStub {
                selectedShop = it.firstOrNull() ?: return@subscribeWithStub
                "getSavedShop ${selectedShop!!.shopCode}"
            }
        )
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. On success it publishes the
     * mapped model and saves the raw response as Gson JSON. On error it clears the repository
     * cache and leaves bannerLiveData unchanged.
     */
    fun loadBanner(shopCode: String) {
        disposables.add(
            repository.fetchBanner(shopCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { repository.clearCache().subscribe() },
                    onSuccess = {
                        bannerLiveData.value = it.toModel()
                        repository.saveBanner(Gson().toJson(it)).subscribe()
                    }
                )
        )
    }

    fun refreshBanner() {
        if (App.getAppContext().isOnline()) {
            // If no shop has been selected yet, it returns without loading.
            loadBanner(selectedShop?.shopCode ?: return)
        } else {
            // On the offline path, each stored entity emission is mapped into the LiveData, and
            // any error sets it to null.
            disposables.add(
                repository.observeEntity()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bannerLiveData.value = it.toModel() }, { bannerLiveData.value = null })
            )
        }
    }

    override fun onCleared() {
        // Disposes every subscription so that no callback writes to the LiveData after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    companion object
}
