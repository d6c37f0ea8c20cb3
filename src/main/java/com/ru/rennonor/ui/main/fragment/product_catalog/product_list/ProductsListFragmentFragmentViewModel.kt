/*
 * Loads a shop's product list page by page, optionally narrowed by a product type and a special
 * category, and exposes the items, progress flags, errors and sort label through LiveData.
 * configure must run before any load, because shop is lateinit and the type-based requests read
 * productType with !!. loadFirstPage fetches the type list when a type is set, plus page 1;
 * loadNextPage appends the following page; selectProductType and changeSort restart from page 1
 * through reloadProducts. Every product request goes through requestPage, which picks one of three
 * repository calls. All subscriptions share one CompositeDisposable, which is cleared in
 * onCleared.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.catalog4.ProductCatalogRepository
import com.ru.rennonor.R
import com.ru.rennonor.util.mapToMutable
import com.ru.rennonor.util.subscribeWithStub
import com.rennonor.data.model.remote.PaginationResponseDTO
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO
import com.rennonor.data.model.remote.product_catalog.core.parentComplexId
import com.rennonor.data.model.remote.product_catalog.core.typeCategoryId
import io.reactivex.disposables.CompositeDisposable
import livedata.SingleLiveEvent
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.Single
import app.catalog2.LoadingItem
import product.sort.SortOption
import java.util.concurrent.TimeUnit

class ProductsListFragmentFragmentViewModel(
    private val catalogRepository: ProductCatalogRepository,
) : ViewModel() {

    private lateinit var shop: ShopDTO
    /**
     * A value of -1 means no special category. Any other value switches both the type and the
     * product requests to the special repository calls.
     */
    private var specialCategoryId = -1
    private var productType: ProductTypeDTO? = null

    /**
     * A null sort shows the default label and icon, and requestPage then sends ALPHABET_ASCENDING.
     */
    private val productSort: MutableLiveData<SortOption?> = MutableLiveData<SortOption?>().apply { value = null }

    val sortTitleRes = productSort.map { it?.run { getLabelResId() } ?: R.string.products_category_sort }
    val sortIconRes = productSort.map { it?.run { getIconResId() } ?: R.drawable.ic_sort_up }

    /**
     * Holds the latest page response with its data replaced by the accumulated item list. Its
     * currentPage decides which page loadNextPage asks for.
     */
    val pageResult = MutableLiveData<PaginationResponseDTO<out Any>>()
    val onShowError = SingleLiveEvent<Throwable>()
    val onPageLoaded = SingleLiveEvent<Unit>()
    val mainProgress = MutableLiveData<Boolean>()

    val typesProgress = MutableLiveData<Boolean>()
    val pageProgress = MutableLiveData<Boolean>()
    val nextPageProgress = MutableLiveData<Boolean>()

    val productTypes = MutableLiveData<List<ProductTypeDTO>>()
    /**
     * Besides following pageResult, the list is written directly to clear it or to append a
     * LoadingItem.
     */
    val products = pageResult.mapToMutable { it.data }
    val hasProductTypes = productTypes.map { !it.isNullOrEmpty() }

    private val disposables = CompositeDisposable()

    fun configure(shopDTO: ShopDTO, productType: ProductTypeDTO?, specialCategoryId: Int) {
        this.shop = shopDTO
        this.productType = productType
        this.specialCategoryId = specialCategoryId
    }

    fun selectProductType(productType: ProductTypeDTO) {
        // Nothing happens when the chosen type has the same id as the current one. Otherwise the
        // list is emptied and the sort is reset before reloading.
        if (this.productType == null || productType.id != this.productType!!.id) {
            products.postValue(listOf<Any>())
            this.productType = productType
            productSort.value = null
            reloadProducts()
        }
    }

    fun changeSort(sort: SortOption?) {
        productSort.value = sort
        reloadProducts()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun loadFirstPage() {
        // The type list is requested only when a type is configured, because loadProductTypes
        // reads that type's category ids.
        if (productType != null) {
            loadProductTypes(typesProgress)
        }
        loadProducts(mainProgress, 1, clearPrev = true, scrollToTop = false)
    }

    fun loadNextPage() {
        // Does nothing until a first page has arrived. For example, if currentPage is 2, page 3 is
        // requested and the existing items are kept.
        pageResult.value?.let { result ->
            val nextPage = result.currentPage + 1
            nextPageProgress.value = true
            loadProducts(nextPageProgress, nextPage, clearPrev = false, scrollToTop = false)
        }
    }

    private fun reloadProducts() {
        loadProducts(pageProgress, 1, clearPrev = true, scrollToTop = true)
    }

    private fun loadProductTypes(progress: MutableLiveData<Boolean>) {
        // Both branches sort the fetched types by product count and post them to productTypes.
        // Errors go to onShowError.
        if (specialCategoryId != -1) {
            val fetchTypesSpecial = catalogRepository.fetchSpecialProductTypes(
                specialCategoryId,
                shop.shopCode,
                productType!!.typeCategoryId(),
                productType!!.parentComplexId(),
            )
            disposables.plusAssign(
                fetchTypesSpecial
                    .doOnSubscribe { progress.postValue(true) }
                    .doFinally { progress.postValue(false) }
                    .subscribeWithStub(onShowError::postValue) { prodTypes ->
                        productTypes.postValue(sortByProductCount(prodTypes))
                    }
            )
        } else {
            val fetchTypes = catalogRepository.fetchProductTypes(
                shop.shopCode,
                productType!!.typeCategoryId(),
                productType!!.parentComplexId(),
            )
            disposables.plusAssign(
                fetchTypes
                    .doOnSubscribe { progress.postValue(true) }
                    .doFinally { progress.postValue(false) }
                    .subscribeWithStub(onShowError::postValue) { prodTypes ->
                        productTypes.postValue(sortByProductCount(prodTypes))
                    }
            )
        }
    }

    private fun loadProducts(
        progress: MutableLiveData<Boolean>?,
        page: Int,
        clearPrev: Boolean,
        scrollToTop: Boolean,
    ) {
        val requestNewPage = requestPage(page, PRODUCTS_PAGE_SIZE)

        disposables.plusAssign(
            requestNewPage
                .delay(1000, TimeUnit.MILLISECONDS)
                .doOnSubscribe {
                    // Only later pages get the trailing LoadingItem placeholder, so the first page
                    // starts without one.
                    if (page != 1) {
                        // Append a loading item to the list while the next page is fetched
                        products.postValue(products.value?.plus(LoadingItem))
                    }
                    progress?.postValue(true)
                }
                .doFinally {
                    progress?.postValue(false)
                }
                .subscribeWithStub(onShowError::postValue) { result ->
                    val prevProducts = products.value ?: listOf<Any>()
                    // filterIsInstance drops the LoadingItem placeholder. For example, 20 products
                    // plus a LoadingItem, followed by a 20-item page, gives 40 products.
                    val prevItems = if (clearPrev) listOf<ProductDTO>() else prevProducts.filterIsInstance<ProductDTO>()
                    val newItems = prevItems + result.data

                    // copy keeps the response's paging fields, so the next currentPage + 1 follows
                    // this page.
                    pageResult.postValue(result.copy(data = newItems))

                    if (scrollToTop) {
                        // Only reloads caused by a sort or type change ask the screen to scroll
                        // up. First loads and appended pages do not.
                        onPageLoaded.postValue(null)
                    }
                }
        )
    }

    private fun requestPage(page: Int, perPage: Int): Single<PaginationResponseDTO<ProductDTO>> {
        val sort = productSort.value ?: SortOption.ALPHABET_ASCENDING
        // The special category with a type uses the by-type call, and the special category alone
        // uses only the shop. The regular path requires productType to be set. Each call receives
        // the page number, the page size and the sort.
        return if (specialCategoryId != -1) {
            if (productType != null) {
                catalogRepository.fetchSpecialProductPageByType(
                    specialCategoryId,
                    shop.shopCode,
                    productType!!.typeCategoryId(),
                    productType!!.parentComplexId(),
                    productType!!.complexId,
                    perPage,
                    page,
                    sort
                )
            } else {
                catalogRepository.fetchSpecialProductPage(
                    specialCategoryId,
                    shop.shopCode,
                    page,
                    perPage,
                    sort
                )
            }
        } else {
            catalogRepository.fetchProductPage(
                shop.shopCode,
                productType!!.typeCategoryId(),
                productType!!.parentComplexId(),
                productType!!.complexId,
                perPage,
                page,
                sort
            )
        }
    }

    private fun sortByProductCount(productsType: List<ProductTypeDTO>): List<ProductTypeDTO> {
        // Sorts in descending order of product count. For example, counts 3, 7 and 1 come out as
        // 7, 3 and 1.
        return productsType.sortedWith { first, second ->
            second.products.size compareTo first.products.size
        }
    }

    companion object {
        /**
         * Sent as perPage on every product request.
         */
        private const val PRODUCTS_PAGE_SIZE = 20
    }
}
