/*
 * Wraps a remote catalog API and a local catalog store behind RxJava Singles, Flowables and
 * Completables. Most fetch methods call the remote API, shift the subscription onto the io
 * scheduler and map paged responses into PaginationResponseDTO. The fetches for categories,
 * subcategories and product types fall back to the local store when the remote call errors, then
 * write whatever list they emit back into the store. Rated products are fetched by
 * fetchRatedProducts, parsed by RatedProductMapper and inserted locally, while getRatedProducts
 * and getRatedProductsByDate read only the local store. Rating calls return the remote
 * Completables unchanged.
 */
package app.catalog4

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.rennonor.data.model.remote.PaginationResponseDTO
import com.rennonor.data.model.remote.SingleInfoResponse
import com.rennonor.data.model.remote.toPaginationResponseDTO
import com.rennonor.data.model.remote.product.ProductRatingRequestBody
import com.rennonor.data.model.remote.product.PromoRatingRequestBody
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO
import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO
import com.rennonor.data.model.remote.product_catalog.core.toCatalogCategoryEntities
import com.rennonor.data.model.remote.product_catalog.core.toSubcategoryEntities
import com.rennonor.data.model.remote.product_catalog.network.ProductNT
import com.rennonor.data.model.remote.product_catalog.network.RatedProduct
import com.rennonor.data.model.remote.product_catalog.network.toProductDTOList
import com.rennonor.data.model.remote.specialcategories.CatalogPreviewModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import product.sort.SortOption
import retrofit2.Response
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Catalog repository: loads from the remote API and, for categories, subcategories
 * and product types, falls back to the local cache and refreshes it.
 */
class ProductCatalogRepository(
    private val localRepository: CatalogRepository,
    private val remoteRepository: ProductCatalogApi,
) {
    
    fun fetchProductPage(
        shopCode: String,
        categoryId: String,
        subcategoryId: String,
        productTypeId: String,
        perPage: Int, page: Int,
        sort: SortOption
    ): Single<PaginationResponseDTO<ProductDTO>> {
        // subscribeOn on a Single moves the API call onto the io scheduler no matter where it sits
        // in the chain, so the mapping to PaginationResponseDTO also starts there.
        return remoteRepository.getProductsPaged(
            shopCode, categoryId, subcategoryId, productTypeId, perPage, page, sort
        )
            .subscribeOn(Schedulers.io())
            .map { it.toPaginationResponseDTO() }
    }

    fun fetchProductsByName(
        shopCode: String, name: String, adult: Int
    ): Single<List<ProductDTO>> {
        return remoteRepository.searchProducts(
            shopCode, name, adult
        ).subscribeOn(Schedulers.io()).map { it.toProductDTOList() }
    }
    
    fun fetchProductTypes(
        shopCode: String, categoryId: String, subcategoryId: String
    ): Single<List<ProductTypeDTO>> {
        // Any remote error is replaced by the cached product types for this shop and subcategory.
        // doOnSuccess runs for either source, so cached data is written back as well. The write is
        // started with a bare subscribe(), and its result is not passed into the returned Single.
        return remoteRepository.getProductTypes(
            shopCode, categoryId, subcategoryId
        )
            .onErrorResumeNext { 
                localRepository.getProductTypes(shopCode, subcategoryId)
            }
            .doOnSuccess { apiData ->
                localRepository.replaceSubcategories(
                    shopCode, subcategoryId, subcategories = apiData.toSubcategoryEntities(shopCode)
                ).subscribe()
            }
            .subscribeOn(Schedulers.io())
    }
    
    /**
     * Reads only the local store. Remote rated products reach that store through
     * fetchRatedProducts.
     */
    fun getRatedProducts(): Flowable<List<RatedProduct>> = localRepository.observeRatedProducts()
    fun getRatedProductsByDate(dtFrom: Date, dtTo: Date): Single<List<RatedProduct>> =
        localRepository.getRatedProductsBetween(dtFrom, dtTo)
    
    fun fetchCategoriesBySpecial(
        shopCode: String, adult: Int, specialCategory: Int
    ): Single<List<CategoryDTO>> {
        // Unlike its neighbours, this has no subscribeOn and no local fallback, so it runs on
        // whatever scheduler the subscriber uses.
        return remoteRepository.getSpecialCategories(
            shopCode, adult, specialCategory
        )
    }
    
    fun fetchCatalogPreviews(
        shopCode: String
    ): Single<SingleInfoResponse<List<CatalogPreviewModel>>> {
        return remoteRepository.getCatalogPreviews(
            shopCode
        ).subscribeOn(Schedulers.io())
    }
    
    /**
     * The signature takes page before perPage, but the API receives perPage before page. Callers
     * must follow this method's order, not the API's.
     */
    fun fetchSpecialProductPage(
        specialCategoryId: Int, shopCode: String, page: Int, perPage: Int, sort: SortOption
    ): Single<PaginationResponseDTO<ProductDTO>> {
        return remoteRepository.getSpecialCategoryProducts(
            specialCategoryId, shopCode, perPage, page, sort
        ).subscribeOn(Schedulers.io()).map { it.toPaginationResponseDTO() }
    }
    
    fun fetchSpecialProductPageByType(
        specialCategoryId: Int,
        shopCode: String, 
        categoryId: String,
        subcategoryId: String,
        productTypeId: String,
        perPage: Int, 
        page: Int, 
        sort: SortOption
    ): Single<PaginationResponseDTO<ProductDTO>> {
        return remoteRepository.getSpecialCategoryProductsByType(
            specialCategoryId, shopCode, categoryId, subcategoryId, productTypeId, perPage, page, sort
        )
            .subscribeOn(Schedulers.io())
            .map { it.toPaginationResponseDTO() }
    }
    
    /**
     * The fallback and the cache write are keyed only by shopCode and subcategoryId.
     * specialCategoryId and categoryId affect only the remote request.
     */
    fun fetchSpecialProductTypes(
        specialCategoryId: Int,
        shopCode: String,
        categoryId: String,
        subcategoryId: String
    ): Single<List<ProductTypeDTO>> {
        return remoteRepository.getSpecialProductTypes(
            specialCategoryId, shopCode, categoryId, subcategoryId
        )
            .onErrorResumeNext { 
                localRepository.getProductTypes(shopCode, subcategoryId)
            }
            .doOnSuccess { apiData ->
                localRepository.replaceSubcategories(
                    shopCode, subcategoryId, subcategories = apiData.toSubcategoryEntities(shopCode)
                ).subscribe()
            }
            .subscribeOn(Schedulers.io())
    }
    
    /**
     * No local fallback or cache write here, so a remote error reaches the subscriber unchanged.
     */
    fun fetchSpecialSubcategories(
        specialCategoryId: Int,
        shopCode: String, 
        categoryId: String
    ): Single<List<SubcategoryDTO>> {
        return remoteRepository.getSpecialSubcategories(
            specialCategoryId, shopCode, categoryId
        ).subscribeOn(Schedulers.io())
    }
    
    fun fetchSubcategories(
        shopCode: String, categoryId: String
    ): Single<List<SubcategoryDTO>> {
        // Same remote-then-local pattern as fetchProductTypes, but both the fallback query and the
        // replaceSubcategories write are keyed by categoryId.
        return remoteRepository.getSubcategories(
            shopCode, categoryId
        )
            .onErrorResumeNext { 
                localRepository.getSubcategories(shopCode, categoryId)
            }
            .doOnSuccess { apiData ->
                localRepository.replaceSubcategories(
                    shopCode, categoryId, subcategories = apiData.toSubcategoryEntities(shopCode)
                ).subscribe()
            }
            .subscribeOn(Schedulers.io())
    }
    
    /**
     * None of the four rating calls sets a scheduler, so each runs wherever the caller subscribes.
     */
    fun postProductRating(requestBody: ProductRatingRequestBody): Completable {
        return remoteRepository.postProductRating(requestBody)
    }

    /**
     * Routes to updateProductRating on the API.
     */
    fun postProductReview(requestBody: ProductRatingRequestBody): Completable {
        return remoteRepository.updateProductRating(requestBody)
    }

    fun postPromoRating(requestBody: PromoRatingRequestBody): Completable {
        return remoteRepository.ratePromo(requestBody)
    }

    /**
     * Routes to deleteProductRating on the API.
     */
    fun postProductFeedback(requestBody: ProductRatingRequestBody): Completable {
        return remoteRepository.deleteProductRating(requestBody)
    }
    
    fun fetchByUrl(url: String): Completable {
        return remoteRepository.fetchByUrl(url)
    }

    /**
     * Starts the request immediately and returns the Disposable, which the caller must dispose to
     * cancel it. Parsing runs on io, and insertRatedProducts is called on the Android main thread.
     */
    fun fetchRatedProducts(
        personUid: String, today: String
    ): Disposable {
        return remoteRepository.getPersonInfo(
            personUid, today
        )
            .subscribeOn(Schedulers.io())
            .map(RatedProductMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ filteredList ->
                localRepository.insertRatedProducts(filteredList)
            }, ErrorLogger)
    }
    
    /**
     * The adult flag selects both the remote query and the cached rows to fall back on. It is also
     * baked into the entities written by replaceCategories.
     */
    fun fetchCatalogCategories(shopCode: String, adult: Int): Single<List<CategoryDTO>> {
        // Try remote first, fallback to local
        return remoteRepository.getCategories(shopCode, adult)
            .onErrorResumeNext { 
                localRepository.getCategories(shopCode, adult)
            }
            .doOnSuccess { apiData ->
                // Cache the fresh data
                localRepository.replaceCategories(shopCode, categories = apiData.toCatalogCategoryEntities(shopCode, adult))
                    .subscribe()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Passes receiptDate through as the string the caller supplies; no date parsing happens here.
     */
    fun checkReceipt(userId: String, receiptId: String, receiptDate: String): Single<Boolean> {
        return remoteRepository
            .checkReceipt(userId, receiptId, receiptDate)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the raw Retrofit Response rather than its body, so callers can inspect the HTTP
     * status before reading the product.
     */
    fun fetchProductByBarcode(
        shopCode: String, 
        barcode: String, 
        adult: Int
    ): Single<retrofit2.Response<SingleInfoResponse<ProductNT>>> {
        return remoteRepository.getProductByBarcode(
            shopCode, 
            barcode, 
            adult
        )
            .subscribeOn(Schedulers.io())
    }
    
    /**
     * Parses rated products from the JSON response
     */
    private object RatedProductMapper : (Response<out JsonElement>) -> List<RatedProduct> {
        /**
         * Lets the object be passed directly to map as a function.
         */
        override fun invoke(response: Response<out JsonElement>): List<RatedProduct> {
            return fromJsonPerson(response)
        }
        
        private fun fromJsonPerson(response: Response<out JsonElement>): List<RatedProduct> {
            return try {
                // A fresh formatter is created per call because SimpleDateFormat keeps mutable
                // parsing state. The pattern is year-month-day with 24-hour time.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("ru"))
                // A null body gives a null string, which Gson turns into a null list. That null
                // becomes an empty list two lines below.
                val jsonString = response.body()?.toString()
                // The anonymous TypeToken subclass captures the generic type, so Gson builds
                // RatedProduct elements instead of untyped maps.
                val listType: Type = object : TypeToken<List<RatedProduct?>?>() {}.type
                val list = Gson().fromJson<List<RatedProduct?>?>(jsonString, listType)
                // Drops null array entries, so a JSON array like [a, null, b] yields two products.
                val finalList = list?.filterNotNull() ?: emptyList()
                
                finalList.forEach { rated ->
                    try {
                        // Mutates each parsed product in place, filling receiptFormattedDate from
                        // the raw receiptDate string.
                        rated.receiptFormattedDate = format.parse(rated.receiptDate)
                    } catch (e: ParseException) {
                        // Unparseable dates leave the formatted date unset
                    }
                }
                finalList
            } catch (e: ClassCastException) {
                Log.e("MainViewModel", e.localizedMessage ?: "")
                emptyList()
            }
        }
    }
    
    /**
     * Supplying this as the onError handler means a failed fetch is logged and the subscription
     * ends, rather than the error going unhandled.
     */
    private object ErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            Log.e("MainViewModel", error.localizedMessage ?: "")
        }
    }
}
