/*
 * Drives a product catalog screen by watching the shop repository: when the first shop of an
 * emission differs from the selected one, it clears both category lists and loads preview catalogs
 * and regular categories for that shop. Previews are turned into category entries that come ahead
 * of the regular categories in mergedCategories. Requests run on the io scheduler and report back
 * on the main thread through LiveData fields and one-shot SingleLiveEvent fields for messages,
 * errors, retries, shop choice and clicks. All subscriptions share one CompositeDisposable that is
 * cleared with the view model.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.google.gson.Gson
import com.ru.rennonor.R
import com.ru.rennonor.util.MergedLiveData
import com.ru.rennonor.util.subscribeWithStub
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO
import com.rennonor.data.model.remote.specialcategories.CatalogPreviewModel
import app.session.MeltavoPreferences
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import app.catalog4.ProductCatalogRepository
import app.catalog4.ShopRepository
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class ProductCategoriesFragmentViewModel(
    private val productCatalogRepository: ProductCatalogRepository,
    private val shopRepository: ShopRepository,
    private val settings: MeltavoPreferences
) : ViewModel() {

    companion object

    val selectedShop = MutableLiveData<ShopDTO>()
    val specialCatalogPreviews = MutableLiveData<List<CatalogPreviewModel>>()
    val progress = MutableLiveData<Boolean>()
    /**
     * Holds a pair of string resource ids; the empty-list case and the 404 case post the same
     * pair.
     */
    val messageEvent = SingleLiveEvent<Pair<Int, Int>>()
    val onShowError = SingleLiveEvent<Throwable>()
    val retryEvent = SingleLiveEvent<Unit>()
    val selectShopEvent = SingleLiveEvent<Unit>()
    val categoryClickEvent = SingleLiveEvent<CategoryDTO>()
    val selectedShopName: LiveData<String> = selectedShop.map { it.name }
    val specialCategories = MutableLiveData<List<CategoryDTO>>()

    private val disposables = CompositeDisposable()
    val categories = MutableLiveData<List<CategoryDTO>>()
    private val previewCategories = MutableLiveData<List<CategoryDTO>>()

    /**
     * Preview entries come first, then regular categories, and a side with no value counts as
     * empty, so 2 previews and 5 categories give 7 entries in that order.
     */
    val mergedCategories = MergedLiveData<List<CategoryDTO>, List<CategoryDTO>, List<CategoryDTO>>(previewCategories, categories) { first, second ->
        val result = mutableListOf<CategoryDTO>()
        result.addAll(first ?: listOf())
        result.addAll(second ?: listOf())
        result
    }

    init {
        // Starting the shop subscription here means loading begins as soon as the view model is
        // built.
        observeShops()
    }

    private fun loadCategories(
        progress: MutableLiveData<Boolean>,
        shop: ShopDTO,
    ) {
        // The saved user is stored as JSON; when it is present, its adult flag is sent with the
        // request.
        val savedRennonorUser = settings.getStringValue("RENNONOR_USER", null)
        val meltavoUser =
            savedRennonorUser?.let { Gson().fromJson<User>(it, User::class.java) }

        // isAdult is 0 when no user is saved under "RENNONOR_USER".
        disposables += productCatalogRepository.fetchCatalogCategories(
            shopCode = shop.shopCode,
            adult = meltavoUser?.let { getAdultFlag(it) } ?: 0,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progress.postValue(true) }
            .doFinally { progress.postValue(false) }
            .doOnSuccess { list ->
                if (list.isNotEmpty()) {
                    // An empty list leaves categories as cleared by observeShops and shows the
                    // message instead.
                    categories.postValue(list)
                } else {
                    messageEvent.postValue(R.string.product_catalog_message_no_categories to R.string.product_catalog_message_choose_other_shop)
                }
            }
            .doOnError { e ->
                if (e is HttpException && e.code() == 404) {
                    // A 404 shows a message; other errors go to onShowError.
                    messageEvent.postValue(R.string.product_catalog_message_no_categories to R.string.product_catalog_message_choose_other_shop)
                } else {
                    onShowError.postValue(e)
                }
            }
            .subscribeWithStub()
    }

    private fun observeShops() {
        // Only the first shop of each emission is used, and a reload happens only when it is not
        // equal to the selected shop; selectedShop is still posted on every emission.
        disposables += shopRepository.observeShops()
            .subscribeWithStub(
                onNext = { shops ->
                    shops.firstOrNull()?.let { shop ->
                        if (selectedShop.value != shop) {
                            // Both lists are emptied before the new loads so that entries from the
                            // previous shop do not stay in mergedCategories.
                            categories.postValue(listOf())
                            previewCategories.postValue(listOf())
                            loadSpecialCatalog(shop.shopCode)
                            loadCategories(progress, shop)
                        }
                        selectedShop.postValue(shop)
                    }
                }
            )
    }

    /**
     * Each preview becomes a CategoryDTO with no displayName; setting the value directly works
     * because the caller runs on the main thread.
     */
    private fun convertPreviews(previews: List<CatalogPreviewModel>) {
        val categoryDTOs = mutableListOf<CategoryDTO>()
        previews.forEach { preview ->
            categoryDTOs.add(
                CategoryDTO(
                    id = preview.id, name = preview.title, displayName = null, productAmount = preview.productsCount,
                    image = preview.imageUrl, displayType = preview.displayType
                )
            )
        }
        previewCategories.value = categoryDTOs
    }

    private fun loadSpecialCatalog(shopCode: String) {
        disposables += productCatalogRepository.fetchCatalogPreviews(shopCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // For example, data holding previews of types 1, 3 and 2 keeps two previews; null
                // or empty data leaves previewCategories as cleared and publishes an empty preview
                // list.
                if (!it.data.isNullOrEmpty()) {
                    val previews = mutableListOf<CatalogPreviewModel>()
                    // Previews of type 3 are not shown as categories
                    it.data?.forEach { preview ->
                        if (preview.previewType != 3) {
                            previews.add(preview);
                        }
                    }
                    specialCatalogPreviews.value = previews
                    convertPreviews(previews)
                } else {
                    specialCatalogPreviews.value = emptyList()
                }
            }
            .doOnError { it.localizedMessage }
            .subscribeWithStub()
    }

    /**
     * Uses the shop selected at call time, so its result depends on observeShops having posted a
     * shop first.
     */
    public fun loadSpecialCategories(specialCategory: Int) {
        val savedRennonorUser = settings.getStringValue("RENNONOR_USER", null)
        val meltavoUser =
            savedRennonorUser?.let { Gson().fromJson<User>(it, User::class.java) }
        val shopCode = selectedShop.value?.shopCode ?: ""

        disposables += productCatalogRepository.fetchCategoriesBySpecial(
            shopCode = shopCode,
            adult = meltavoUser?.let { getAdultFlag(it) } ?: 0,
            specialCategory = specialCategory
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progress.postValue(true) }
            .doFinally { progress.postValue(false) }
            .doOnSuccess { list ->
                if (list.isNotEmpty()) {
                    // An empty result is ignored, so specialCategories keeps its previous list.
                    specialCategories.postValue(list)
                }
            }
            .subscribeWithStub()

    }

    fun retry() {
        retryEvent.call()
    }

    /**
     * The header icon of the catalog host opens the shop choice.
     */
    fun onHeaderIconClick() {
        selectShopEvent.call()
    }

    /**
     * Only preview-derived entries are searched, so the id of a regular category fires no click
     * event.
     */
    fun selectCategory(categoryId: Int) {
        val category = previewCategories.value?.find { it.id == categoryId }
        category ?.let {
            categoryClickEvent.value = it
        }
    }

    override fun onCleared() {
        // Clearing disposes every request still running, so no callback posts to this view model
        // afterwards.
        disposables.clear()
        super.onCleared()
    }

}
