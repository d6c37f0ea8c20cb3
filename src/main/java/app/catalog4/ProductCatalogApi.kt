/*
 * Wraps the Retrofit-built ShopCatalogApi service for catalog browsing, product lookup, receipt
 * checks and ratings. Category, subcategory and product-type lookups run on the io scheduler,
 * deliver on the Android main thread, and then unwrap the response envelope through a mapper
 * object into DTO lists. Paged product calls, previews, barcode, search, receipt, rating and URL
 * calls return the service stream with no scheduler changes, so the subscriber picks the threads.
 */
package app.catalog4

import com.google.gson.JsonElement
import com.rennonor.data.model.remote.PaginationInfoResponse
import com.rennonor.data.model.remote.SingleInfoResponse
import com.rennonor.data.model.remote.product.ProductRatingRequestBody
import com.rennonor.data.model.remote.product.PromoRatingRequestBody
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO
import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO
import com.rennonor.data.model.remote.product_catalog.network.ProductNT
import com.rennonor.data.model.remote.specialcategories.CatalogPreviewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.network.api.ShopCatalogApi
import retrofit2.Response
import retrofit2.Retrofit
import product.sort.SortOption
import product.sort.sortOrderJson
import product.sort.sortTypeJson
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Holds no state besides the service, so each call builds a new stream that does nothing until it
 * is subscribed.
 */
class ProductCatalogApi(private val retrofit: Retrofit) {

    /**
     * Created once per instance from the given Retrofit, so base URL, converters and call adapter
     * all come from that Retrofit's setup.
     */
    private val service = retrofit.create(ShopCatalogApi::class.java)

    /**
     * Special Categories
     */

    fun getSpecialCategories(
        shopCode: String,
        adult: Int,
        specialCategory: Int
    ): Single<List<CategoryDTO>> = service.getSpecialCategoryCategories(specialCategory, shopCode, adult)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(SpecialCategoryListMapper)

    /**
     * Returns the raw envelope, with no mapping and no schedulers applied.
     */
    fun getCatalogPreviews(shopCode: String): Single<SingleInfoResponse<List<CatalogPreviewModel>>> =
        service.getSpecialCatalogPreview(shopCode)

    /**
     * The single SortOption becomes two service arguments, sort type then sort order, and both
     * follow page in the argument order.
     */
    fun getSpecialCategoryProducts(
        specialCategoryId: Int,
        shopCode: String,
        perPage: Int,
        page: Int,
        sort: SortOption,
    ): Single<PaginationInfoResponse<ProductNT>> {
        return service.getSpecialCategoryProducts(
            specialCategoryId,
            shopCode,
            perPage,
            page,
            sort.sortTypeJson(),
            sort.sortOrderJson()
        )
    }

    /**
     * Like getSpecialCategoryProducts, but narrowed to one category, subcategory and product type,
     * whose ids are passed as strings in that order.
     */
    fun getSpecialCategoryProductsByType(
        specialCategoryId: Int,
        shopCode: String,
        categoryId: String,
        subcategoryId: String,
        productTypeId: String,
        perPage: Int,
        page: Int,
        sort: SortOption,
    ): Single<PaginationInfoResponse<ProductNT>> {
        return service.getSpecialProductTypeProducts(
            specialCategoryId,
            shopCode,
            categoryId,
            subcategoryId,
            productTypeId,
            perPage,
            page,
            sort.sortTypeJson(),
            sort.sortOrderJson()
        )
    }

    /**
     * Because map comes after observeOn, SpecialProductTypeListMapper runs on the main thread, and
     * a null data field yields an empty list rather than an error.
     */
    fun getSpecialProductTypes(
        specialCategoryId: Int,
        shopCode: String,
        categoryId: String,
        subcategoryId: String
    ): Single<List<ProductTypeDTO>> = service.getSpecialSubcategoryTypes(specialCategoryId, shopCode, categoryId, subcategoryId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(SpecialProductTypeListMapper)

    /**
     * Subcategories of one category within a special category, with the same threading and the
     * same empty-list fallback.
     */
    fun getSpecialSubcategories(
        specialCategoryId: Int,
        shopCode: String,
        categoryId: String
    ): Single<List<SubcategoryDTO>> = service.getSpecialCategorySubcategory(specialCategoryId, shopCode, categoryId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(SpecialSubcategoryListMapper)

    /**
     * Regular Categories
     */

    fun getCategories(shopCode: String, adult: Int): Single<List<CategoryDTO>> =
        service.getShopCategories(shopCode, adult)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(CategoryListMapper)

    /**
     * Regular counterpart of getSpecialSubcategories, which takes no special category id.
     */
    fun getSubcategories(
        shopCode: String,
        categoryId: String
    ): Single<List<SubcategoryDTO>> = service.getSubcategory(shopCode, categoryId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(SubcategoryListMapper)

    fun getProductTypes(
        shopCode: String,
        categoryId: String,
        subcategoryId: String
    ): Single<List<ProductTypeDTO>> = service.getProductTypes(shopCode, categoryId, subcategoryId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(ProductTypeListMapper)

    /**
     * Unlike the list lookups, this returns the paginated envelope untouched, and perPage and page
     * reach the service as given, with no range check here.
     */
    fun getProductsPaged(
        shopCode: String,
        categoryId: String,
        subcategoryId: String,
        productTypeId: String,
        perPage: Int,
        page: Int,
        sort: SortOption
    ): Single<PaginationInfoResponse<ProductNT>> {
        return service.getCategoryProducts(
            shopCode,
            categoryId,
            subcategoryId,
            productTypeId,
            perPage,
            page,
            sort.sortTypeJson(),
            sort.sortOrderJson()
        )
    }

    /**
     * Wrapping the result in Response means an HTTP error status reaches the caller as a value to
     * inspect, instead of failing the Single.
     */
    fun getProductByBarcode(
        shopCode: String,
        barcode: String,
        adult: Int
    ): Single<Response<SingleInfoResponse<ProductNT>>> =
        service.getBarcodeProduct(shopCode, barcode, adult)

    /**
     * ProductListMapper only unwraps data, so the result is still network models, and without
     * subscribeOn both the request and the mapping run on the subscriber's threads.
     */
    fun searchProducts(
        shopCode: String,
        name: String,
        adult: Int
    ): Single<List<ProductNT>> = service.searchProducts(shopCode, name, adult)
        .map(ProductListMapper)

    /**
     * Receipt id and date are forwarded unchanged as strings, and no date parsing happens here.
     */
    fun checkReceipt(
        userId: String,
        receiptId: String,
        receiptDate: String
    ): Single<Boolean> = service.checkShopInfo(userId, receiptId, receiptDate)

    /**
     * Each rating method returns the service Completable directly and passes the request body
     * through unmodified.
     */
    fun postProductRating(requestBody: ProductRatingRequestBody): Completable {
        return service.rateApp(requestBody)
    }

    fun deleteProductRating(requestBody: ProductRatingRequestBody): Completable {
        return service.rateShop(requestBody)
    }

    fun updateProductRating(requestBody: ProductRatingRequestBody): Completable {
        return service.rateCatalog(requestBody)
    }

    fun ratePromo(requestBody: PromoRatingRequestBody): Completable {
        return service.rateSale(requestBody)
    }

    /**
     * Returns the raw JSON tree inside a Response, leaving both parsing and status handling to the
     * caller.
     */
    fun getPersonInfo(personUid: String, today: String): Single<Response<JsonElement>> {
        return service.getRating(personUid, today)
    }

    /**
     * The url is forwarded unchanged, and the Completable signals only completion or error, with
     * no body.
     */
    fun fetchByUrl(url: String): Completable {
        return service.getByUrl(url)
    }
}
