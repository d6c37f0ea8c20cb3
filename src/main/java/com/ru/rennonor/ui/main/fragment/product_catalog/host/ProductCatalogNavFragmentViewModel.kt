/*
 * Drives the product catalog screen. It watches the shop repository for a selected shop, runs a
 * name search once the query reaches three characters, looks products up by barcode, and keeps a
 * list of recent searches. Results and one-shot UI actions reach the view through the LiveData and
 * SingleLiveEvent fields. Every Rx subscription goes into one CompositeDisposable, which is
 * cleared in onCleared. The running name search is also held on its own so that a new query can
 * cancel it.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.host

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.google.gson.Gson
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.getAdultFlag
import com.ru.rennonor.util.addSources
import com.ru.rennonor.util.subscribeWithStub
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.product_catalog.ProductSearchQueryDTO
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.rennonor.data.model.remote.product_catalog.network.toProductDTO

import app.catalog4.ProductCatalogRepository
import app.catalog4.SearchQueryRepository
import app.catalog4.ShopRepository
import app.meltavo.ProfileRepository
import app.session.MeltavoPreferences

import livedata.SingleLiveEvent

import io.reactivex.schedulers.Schedulers

import org.json.JSONObject


import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Comparator
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ProductCatalogNavFragmentViewModel(
    private val recentSearchRepository: SearchQueryRepository,
    private val productCatalogRepository: ProductCatalogRepository,
    private val shopRepository: ShopRepository,
    private val meltavoRepository: ProfileRepository,
    private val settings: MeltavoPreferences
) : ViewModel() {

    /**
     * Holds the first shop emitted by observeShops, or null when that list is empty. While it has
     * no shop code, name searches return without making a request.
     */
    private val selectedShop = MutableLiveData<ShopDTO?>()
    /**
     * The latest name-search subscription, which onQueryChanged disposes before starting another,
     * so results for an older query are not posted.
     */
    private var searchDisposable: Disposable? = null

    val loading = MutableLiveData<Boolean>().apply { value = false }

    val searching = MutableLiveData<Boolean>()

    val searchQueries = MutableLiveData<List<ProductSearchQueryDTO>>()

    val products = MutableLiveData<List<ProductDTO>?>()

    /**
     * Pairs a string resource with an optional second value; the barcode search posts it with
     * null.
     */
    val messageEvent = SingleLiveEvent<Pair<Int, Int?>>()
    val errorEvent = SingleLiveEvent<String>()
    val onShowError = SingleLiveEvent<Throwable>()
    val clearSearchEvent = SingleLiveEvent<Unit>()
    val finishEvent = SingleLiveEvent<Unit>()
    val shopSelectedEvent = SingleLiveEvent<ShopDTO>()
    val productSelectedEvent = SingleLiveEvent<ProductDTO>()

    val searchText = MutableLiveData<String?>()
    val query = MutableLiveData<String>().apply { value = "" }
    /**
     * The lambda picks the title from query and products. For example, query "abc" with 4 products
     * gives product_catalog_search_find with ["4"], while query "ab" gives
     * product_catalog_search_title with no arguments.
     */
    val title = addSources(
        MediatorLiveData<Pair<Int, List<String>?>>(),
        arrayOf(query, products)
    ) {
        if ((query.value?.length ?: 0) >= 3) (R.string.product_catalog_search_find to listOf(products.value?.size?.toString() ?: "0"))
        else (R.string.product_catalog_search_title to emptyList())
    }
    val searchActive = MutableLiveData<Boolean?>().apply { value = false }

    /**
     * Uses the same three-character threshold as onQueryChanged and title.
     */
    val queryTooShort = query.map { it.length < 3 }
    val queryLongEnough = query.map { it.length >= 3 }

    private val disposables = CompositeDisposable()

    /**
     * Shop loading starts at construction because both search paths need a shop code.
     */
    init {
        loadSelectedShop()
    }

    fun finish() {
        finishEvent.call()
    }

    fun selectProduct(product: ProductDTO) {
        productSelectedEvent.value = product
    }

    fun useRecentQuery(query: ProductSearchQueryDTO) {
        searchText.value = query.query
    }

    fun removeRecentSearch(query: ProductSearchQueryDTO) {
        deleteRecentSearch(query.id)
    }

    /**
     * Barcode lookups report progress through loading, while name searches use searching.
     */
    fun searchByBarcode(barcode: String) {
        searchProductByBarcode(loading, barcode)
    }

    fun confirmSelectedShop() {
        val shop = selectedShop.value ?: return
        shopSelectedEvent.value = shop
    }

    /**
     * An unchanged query returns early, so repeated text callbacks do not restart the search. The
     * search starts before products is emptied and query is set, and its result arrives later
     * because of the delay. In the meantime title shows "0". Queries shorter than three characters
     * leave products empty.
     */
    fun onQueryChanged(query: String) {
        if (this.query.value == query) return

        searchDisposable?.dispose()
        if (query.length >= 3) {
            searching.value = true
            searchProducts(query, searching)
        }
        products.value = emptyList()
        this.query.value = query
    }

    /**
     * Turning search off fires clearSearchEvent. Turning it on loads recent searches only when
     * none are held yet.
     */
    fun setSearchActive(isEnabled: Boolean) {
        searchActive.value = isEnabled
        if (!isEnabled) clearSearchEvent.call()
        if (isEnabled && (searchQueries.value.isNullOrEmpty())) {
            loadRecentSearches()
        }
    }

    /**
     * The shop code comes from getCurrentShopCode, so a handed-over shop is consumed here. The
     * user is read as JSON from settings to get the adult flag, which is 0 when no user is stored.
     * A stream error posts "product not found". A successful response posts the mapped product, or
     * null when the body has no data. A 404 posts a fixed message, a 400 posts the "error" field
     * of the JSON error body, and any other code posts nothing.
     */
    private fun searchProductByBarcode(progress: MutableLiveData<Boolean>, barcode: String) {
        val shopCode = getCurrentShopCode() ?: return
        val user =
            (settings.getStringValue("RENNONOR_USER", null))?.let { Gson().fromJson(it, User::class.java) }
        disposables.add(
                productCatalogRepository
                    .fetchProductByBarcode(shopCode, barcode, user?.let { getAdultFlag(it) } ?: 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(500, TimeUnit.MILLISECONDS)
                    .doOnSubscribe { progress.postValue(true) }
                    .doFinally { progress.postValue(false) }.subscribeWithStub({
                    messageEvent.postValue(R.string.product_catalog_message_product_not_found to null)
                }, {
                    if (it.isSuccessful) {
                        productSelectedEvent.postValue(it.body()?.data?.toProductDTO())
                    } else {
                        when (it.code()) {
                            404 -> errorEvent.postValue(
                                "Отсканированный штрихкод не найден"
                            )
                            400 -> {
                                it.errorBody()?.let {
                                    val error = it.string()
                                    val errorRes = JSONObject(error)
                                    val errorData = errorRes.getString("error")
                                    errorEvent.postValue(errorData)
                                }
                            }
                        }
                    }
                })
        )
    }

    /**
     * Unlike the barcode path, this reads only selectedShop. A successful search saves the query
     * even when it found nothing, but it posts only non-empty lists, so an empty result keeps the
     * empty list set by onQueryChanged.
     */
    private fun searchProducts(query: String, progress: MutableLiveData<Boolean>?) {
        val shopCode = selectedShop.value?.shopCode ?: return
        val user =
            (settings.getStringValue("RENNONOR_USER", null))?.let { Gson().fromJson(it, User::class.java) }
        disposables.add(
                productCatalogRepository
                    .fetchProductsByName(shopCode, query, user?.let { getAdultFlag(it) } ?: 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(500, TimeUnit.MILLISECONDS)
                    .doOnSubscribe { progress?.postValue(true) }
                    .doFinally { progress?.postValue(false) }.subscribeWithStub({
                    onShowError.postValue(it)
                }, {
                    saveRecentSearch(query)
                    if (it.isNotEmpty()) products.postValue(it)
                }).also { searchDisposable = it }
        )
    }

    /**
     * Sorted newest first by SearchQueryComparator before posting.
     */
    private fun loadRecentSearches() {
        disposables.add(
                recentSearchRepository.getSearchQueries().subscribeWithStub {
                searchQueries.postValue(it.sortByDate())
            }
        )
    }

    private fun loadSelectedShop() {
        disposables.add(
                shopRepository.observeShops().subscribeWithStub { shops ->
                selectedShop.postValue(
                    shops.firstOrNull()
                )
            }
        )
    }

    /**
     * If recent searches were never loaded, searchQueries is null and the query is always saved.
     */
    private fun saveRecentSearch(query: String) {
        // Queries that are already in the recent list are not stored again
        if (searchQueries.value?.any { it.query == query } == true) return
        disposables.add(
            recentSearchRepository.saveSearchQuery(query).subscribeWithStub()
        )
    }

    private fun deleteRecentSearch(queryId: Int) {
        disposables.add(
            recentSearchRepository.removeSearchQuery(queryId).subscribeWithStub()
        )
    }

    // A shop handed over through the repository is used once, then falls back to the selected shop
    private fun getCurrentShopCode(): String? {
        val selectedShop = SearchQueryRepository.currentShop?.copy()
        SearchQueryRepository.currentShop = null
        // A handed-over shop without a shop code is still cleared, and the selected shop is used
        // instead.
        if (selectedShop?.shopCode != null) return selectedShop.shopCode
        return this.selectedShop.value?.shopCode
    }

    private fun List<ProductSearchQueryDTO>.sortByDate(): List<ProductSearchQueryDTO> {
        return sortedWith(SearchQueryComparator())
    }

    /**
     * clear also disposes the subscription referenced by searchDisposable.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Swapping the arguments sorts by createdAt descending, so 5 comes before 3. compareValues
     * treats null as smallest, so a null createdAt sorts last.
     */
    private class SearchQueryComparator : Comparator<ProductSearchQueryDTO> {
        override fun compare(o1: ProductSearchQueryDTO, o2: ProductSearchQueryDTO) =
            compareValues(o2.createdAt, o1.createdAt)
    }
}
