package com.ru.rennonor.ui.main.fragment.shop

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.catalog4.ShopRepository
import app.core.Result
import app.stores.StoreRepository
import com.rennonor.data.model.entity.StoreDTOEntity
import com.rennonor.data.model.entity.StorePropertyDTOEntity
import com.rennonor.data.model.remote.meltavo.Region
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.ru.rennonor.util.subscribeWithStub
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import livedata.SingleLiveEvent

/**
 * Shared by the store finder (FragmentShops), its map tabs (Google and Yandex) and the list tab;
 * activity-scoped, so all of them see the same stores, query, location and selection.
 */
@HiltViewModel
class StoresViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
    private val shopRepository: ShopRepository
) : ViewModel() {

    val stores = MutableLiveData<Result<List<StoreDTOEntity>>>()
    val regions = MutableLiveData<List<Region>>()
    val selectedRegionId = MutableLiveData<Int>()
    /** Stores of the selected region; the maps fit their camera to them. */
    val filteredStores = MutableLiveData<List<StoreDTOEntity>>()

    val storePropertyResult = MutableLiveData<Result<StorePropertyDTOEntity>>()
    val storeProperty = MutableLiveData<StorePropertyDTOEntity?>()

    val selectedStore = MutableLiveData<StoreDTOEntity?>()
    /** The store picked while the map or list is opened for selection. */
    val selectedStoreForSelect = MutableLiveData<StoreDTOEntity?>()
    /** The map's marker of the selected store (a Google Marker or a Yandex placemark). */
    val selectedMarker = MutableLiveData<Any?>()
    val markerHighlighted = MutableLiveData<Boolean>()

    val shopAddress = MutableLiveData<String?>()
    val distanceLabel = MutableLiveData<String?>()

    val userLocation = MutableLiveData<Location?>()
    val hasGeoPermission = MutableLiveData<Boolean>()
    val searchText = MutableLiveData<String>()
    val mapFadeEvent = MutableLiveData<Boolean>()
    val isSearchSheetShown = MutableLiveData<Boolean>()
    /** The store confirmed on the select-shop screen, as the catalog's shop. */
    val onShopConfirmed = SingleLiveEvent<ShopDTO>()

    private val disposables = CompositeDisposable()

    fun loadStores() {
        disposables += storeRepository.getStores()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { stores.value = Result.progress(true) }
            .subscribe({ list ->
                // Only regions that have stores are offered in the region filter.
                val storeRegions = list.mapNotNull { it.regionId }.toSet()
                regions.value = com.ru.rennonor.util.Region.values()
                    .filter { it.meltavoStoreRegion in storeRegions }
                    .map { Region(it.meltavoStoreRegion, it.regionName) }
                stores.value = Result.success(list)
            }, {
                stores.value = Result.failure(it)
            })
    }

    fun selectRegion(regionId: Int) {
        selectedRegionId.value = regionId
        val all = (stores.value as? Result.Success)?.data ?: return
        val inRegion = all.filter { it.regionId == regionId }
        if (inRegion.isNotEmpty()) {
            filteredStores.value = inRegion
        }
    }

    fun selectStoreById(id: String) {
        disposables += storeRepository.getStoreProperty(id.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { storePropertyResult.value = Result.progress(true) }
            .subscribe({
                storePropertyResult.value = Result.success(it)
            }, {
                storePropertyResult.value = Result.failure(it)
            })
    }

    /**
     * With save, the shop first becomes the stored shop the catalog screens observe; without it
     * (the QR flow) it is only handed on.
     */
    fun confirmShop(store: StoreDTOEntity, save: Boolean) {
        val shop = ShopDTO(id = store.id.toInt(), name = store.name ?: "", shopCode = store.internalTitle ?: "")
        if (!save) {
            onShopConfirmed.value = shop
            return
        }
        disposables += shopRepository.saveShop(shop)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithStub(onComplete = { onShopConfirmed.value = shop })
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
