/*
 * Loads the subcategories of one category in one shop and exposes them, sorted by name, as
 * LiveData for a screen. initialize must run first: it stores the shop, root category and special
 * id in the lateinit and plain fields that loadSubcategories reads, and it sets the title.
 * loadSubcategories picks the special or regular repository call from specialCategoryId. It posts
 * either the sorted list or a no-subcategories message event. Every subscription goes into one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.subcategories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.catalog4.ProductCatalogRepository
import com.ru.rennonor.R
import com.ru.rennonor.util.subscribeWithStub
import com.ru.rennonor.util.withProgress
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO
import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO
import io.reactivex.disposables.CompositeDisposable
import livedata.SingleLiveEvent

class SubcategoriesFragmentViewModel(
    private val catalogRepository: ProductCatalogRepository
) : ViewModel() {

    val progress = MutableLiveData<Boolean>()
    val messageEvents = SingleLiveEvent<Pair<Int, Int?>>()
    val onShowError = SingleLiveEvent<Throwable>()

    val title = MutableLiveData<String>()
    val subcategories = MutableLiveData<List<SubcategoryDTO>>()

    private val disposables = CompositeDisposable()

    private lateinit var shop: ShopDTO
    private lateinit var rootCategory: CategoryDTO
    /**
     * The value -1 means there is no special category; any other value sends loadSubcategories to
     * fetchSpecialSubcategories.
     */
    private var specialCategoryId = -1

    fun loadSubcategories() {
        // shop and rootCategory are lateinit, so calling this before initialize throws
        // UninitializedPropertyAccessException.
        if (specialCategoryId != -1) {
            disposables.add(
                catalogRepository.fetchSpecialSubcategories(
                    specialCategoryId,
                    shop.shopCode,
                    rootCategory.id.toString()
                )
                    .withProgress(progress)
                    .subscribeWithStub {
                        // An empty result posts a message with a null second value instead of an
                        // empty list, so subcategories keeps whatever it showed before.
                        if (it.isNotEmpty()) {
                            subcategories.postValue(sortByName(it))
                        } else {
                            messageEvents.postValue(Pair(R.string.product_catalog_message_no_subcategories, null))
                        }

                    }
            )
        } else {
            disposables.add(
                catalogRepository.fetchSubcategories(shop.shopCode, rootCategory.id.toString())
                    .withProgress(progress)
                    .subscribeWithStub {
                        if (it.isNotEmpty()) {
                            subcategories.postValue(sortByName(it))
                        } else {
                            messageEvents.postValue(Pair(R.string.product_catalog_message_no_subcategories, null))
                        }

                    }
            )
        }
    }

    fun initialize(shopDTO: ShopDTO, category: CategoryDTO, specialCategoryId: Int) {
        this.shop = shopDTO
        this.rootCategory = category
        this.specialCategoryId = specialCategoryId
        // This uses value rather than postValue, so initialize must be called on the main thread.
        title.value = category.name
    }

    override fun onCleared() {
        disposables.clear()
    }

    private fun sortByName(subcategories: List<SubcategoryDTO>): List<SubcategoryDTO> {
        // sortedWith returns a new stable-sorted list, so entries whose names compare equal keep
        // their server order.
        return subcategories.sortedWith(SubcategoryComparator())
    }

    // Orders by display name, falling back to the plain name when none is set.
    private class SubcategoryComparator : Comparator<SubcategoryDTO> {
        /**
         * For example, displayName null with name "Apple" against displayName "Banana" compares
         * "Apple" with "Banana" and returns a negative value.
         */
        override fun compare(o1: SubcategoryDTO, o2: SubcategoryDTO): Int {
            return compareValues(
                o1.displayName ?: o1.name,
                o2.displayName ?: o2.name
            )
        }
    }
}
