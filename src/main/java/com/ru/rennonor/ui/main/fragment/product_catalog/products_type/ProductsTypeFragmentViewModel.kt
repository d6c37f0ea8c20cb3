package com.ru.rennonor.ui.main.fragment.product_catalog.products_type

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.catalog4.ProductCatalogRepository
import com.ru.rennonor.R
import com.ru.rennonor.util.subscribeWithStub
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO
import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO
import io.reactivex.disposables.CompositeDisposable

class ProductsTypeFragmentViewModel(private val catalogRepository: ProductCatalogRepository) : ViewModel() {
    //in here we have declared the property subcategory
    private lateinit var subcategory: SubcategoryDTO

    //in here we have declared the property shop
    private lateinit var shop: ShopDTO

    //in here we have initialized the property specialCategoryId
    private var specialCategoryId: Int = -1


    //here we have defined the different types of variables like progress,error and productTypes

    /** progress when loading something **/
    val progress = MutableLiveData<Boolean>()

    val error = MutableLiveData<Throwable>()
    /**
     * A string resource id plus an optional int. The second value is null here.
     */
    val message = MutableLiveData<Pair<Int, Int?>>()

    val title = MutableLiveData<String>()

    /**
     * The first read of productTypes starts the one and only load. initialize must run before
     * that, or the lateinit shop and subcategory throw.
     */
    val productTypes by lazy {
        MutableLiveData<List<ProductTypeDTO>>().also { loadProductTypes(progress) }
    }


    //holds the subscriptions that are cleared in onCleared

    private val disposables = CompositeDisposable()

    private fun loadProductTypes(progress: MutableLiveData<Boolean>) {
        // -1 means no special category. Any other id uses the special-products endpoint.
        val stream = if (specialCategoryId != -1) {
            catalogRepository.fetchSpecialProductTypes(specialCategoryId, shop.shopCode, subcategory.parentId, subcategory.complexId)
        } else {
            catalogRepository.fetchProductTypes(shop.shopCode, subcategory.parentId, subcategory.complexId)
        }
        disposables.add(stream
            .doOnSubscribe { progress.value = true }
            .doFinally { progress.value = false }
            .subscribeWithStub { listProducts ->
                if (listProducts.isNotEmpty())
                    // An empty result posts a message instead, and productTypes keeps no value.
                    productTypes.postValue(sortProductTypes(listProducts))
                else
                    message.postValue(R.string.product_catalog_message_no_products_type to null)
            })

    }

    //sorts product types by display name, falling back to the name
    private fun sortProductTypes(productsType: List<ProductTypeDTO>): List<ProductTypeDTO> {
        // Entries with a null displayName sort by name. For example, displayName "B" and name "A"
        // with no displayName order as A, B.
        return productsType.sortedBy { it.displayName ?: it.name }
    }
    /**
     * Clearing disposes any fetch still running when the ViewModel is discarded.
     */
    override fun onCleared() {
        //here we clear up the disposables
        disposables.clear()
    }
    fun initialize(shopDTO: ShopDTO, subcategory: SubcategoryDTO, specialCategoryId: Int) {
        this.shop = shopDTO
        //here we assign value of subcategory to subcategory
        this.subcategory = subcategory
        title.value = subcategory.name
        this.specialCategoryId = specialCategoryId
    }
}
