/*
 * Retrofit contract for the shop catalog, search and rating endpoints. Catalog browsing descends
 * one path segment per level (shop, category, subcategory, product type), so each deeper call
 * repeats the ids of every level above it. The special-category family repeats that ladder with an
 * extra specialcategories segment and id inserted after the shop code. Rating posts are
 * Completable and discard any response body, while every other call emits once through a Single.
 */
package app.network.api

import com.rennonor.data.model.remote.InfoResponse
import com.rennonor.data.model.remote.PaginationInfoResponse
import com.rennonor.data.model.remote.SingleInfoResponse
import com.rennonor.data.model.remote.product.ProductRatingRequestBody
import com.rennonor.data.model.remote.product.PromoRatingRequestBody
import com.rennonor.data.model.remote.product_catalog.network.CategoryNT
import com.rennonor.data.model.remote.product_catalog.network.ProductNT
import com.rennonor.data.model.remote.product_catalog.network.ProductTypeNT
import com.rennonor.data.model.remote.product_catalog.network.SubcategoryNT
import com.rennonor.data.model.remote.specialcategories.CatalogPreviewModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ShopCatalogApi {

    /**
     * Only success or failure is reported for this post, because a Completable parses no response
     * body.
     */
    @POST("rating/app")
    fun rateApp(@Body requestBody: ProductRatingRequestBody): Completable

    @GET
    fun getByUrl(@Url url: String): Completable

    @POST("rating")
    fun rateCatalog(@Body requestBody: ProductRatingRequestBody): Completable

    /**
     * The raw JSON tree comes back inside Response, so the caller parses it itself and also
     * receives non-2xx statuses as values rather than errors; the argument named today is sent as
     * date_from.
     */
    @GET("rating")
    fun getRating(@Query("user_id") personUid: String, @Query("date_from") today: String): Single<Response<com.google.gson.JsonElement>>

    /**
     * Because of the Response wrapper, a non-2xx reply reaches the caller as a value whose body is
     * null instead of failing the Single.
     */
    @GET("shops/{shop_code}/barcode")
    fun getBarcodeProduct(
        @Path("shop_code") shopCode: String,
        @Query("code") barcode: String,
        @Query("adult_only") adult: Int
    ): Single<Response<SingleInfoResponse<ProductNT>>>

    /**
     * adult_only is passed through as the given Int; the same flag also appears on the barcode,
     * special-category and search calls.
     */
    @GET("shops/{shop_code}/categories")
    fun getShopCategories(
        @Path("shop_code") shopCode: String,
        @Query("adult_only") adult: Int
    ): Single<InfoResponse<CategoryNT>>

    @GET("shops/{shop_code}/categories/{category_id}")
    fun getSubcategory(
        @Path("shop_code") shopCode: String,
        @Path("category_id") categoryId: String
    ): Single<InfoResponse<SubcategoryNT>>

    @GET("shops/{shop_code}/categories/{category_id}/{subcategory_id}")
    fun getProductTypes(
        @Path("shop_code") shopCode: String,
        @Path("category_id") categoryId: String,
        @Path("subcategory_id") subcategoryId: String
    ): Single<InfoResponse<ProductTypeNT>>

    /**
     * Paging and sorting go in the query string exactly as given, and the same four parameters
     * recur on each product-list call below.
     */
    @GET("shops/{shop_code}/categories/{category_id}/{subcategory_id}/{product_type_id}")
    fun getCategoryProducts(
        @Path("shop_code") shopCode: String,
        @Path("category_id") categoryId: String,
        @Path("subcategory_id") subcategoryId: String,
        @Path("product_type_id") productTypeId: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("sort_order") sortOrder: String
    ): Single<PaginationInfoResponse<ProductNT>>

    /**
     * The preview comes as a SingleInfoResponse holding a List, unlike the InfoResponse wrappers
     * the category calls use.
     */
    @GET("shops/{shop_code}/specialcategories")
    fun getSpecialCatalogPreview(@Path("shop_code") shop: String): Single<SingleInfoResponse<List<CatalogPreviewModel>>>

    @GET("shops/{shop_code}/specialcategories/{specialcategory}/categories")
    fun getSpecialCategoryCategories(
        @Path("specialcategory") specialCategory: Int,
        @Path("shop_code") shopCode: String,
        @Query("adult_only") adult: Int
    ): Single<InfoResponse<CategoryNT>>

    /**
     * This is the same step as getSubcategory with the special-category id added, but here its
     * placeholder is named specialCategoryId instead of specialcategory.
     */
    @GET("shops/{shop_code}/specialcategories/{specialCategoryId}/categories/{category_id}")
    fun getSpecialCategorySubcategory(
        @Path("specialCategoryId") specialCategoryId: Int,
        @Path("shop_code") shopCode: String,
        @Path("category_id") categoryId: String
    ): Single<InfoResponse<SubcategoryNT>>

    @GET("shops/{shop_code}/specialcategories/{specialCategoryId}/categories/{category_id}/{subcategory_id}")
    fun getSpecialSubcategoryTypes(
        @Path("specialCategoryId") specialCategoryId: Int,
        @Path("shop_code") shopCode: String,
        @Path("category_id") categoryId: String,
        @Path("subcategory_id") subcategoryId: String
    ): Single<InfoResponse<ProductTypeNT>>

    @GET("shops/{shop_code}/specialcategories/{specialCategoryId}/categories/{category_id}/{subcategory_id}/{product_type_id}")
    fun getSpecialProductTypeProducts(
        @Path("specialCategoryId") specialCategoryId: Int,
        @Path("shop_code") shopCode: String,
        @Path("category_id") categoryId: String,
        @Path("subcategory_id") subcategoryId: String,
        @Path("product_type_id") productTypeId: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("sort_order") sortOrder: String
    ): Single<PaginationInfoResponse<ProductNT>>

    /**
     * Products of a special category are listed directly, skipping the category and subcategory
     * levels but keeping the same paging and sort parameters.
     */
    @GET("shops/{shop_code}/specialcategories/{specialCategoryId}/products")
    fun getSpecialCategoryProducts(
        @Path("specialCategoryId") specialCategoryId: Int,
        @Path("shop_code") shopCode: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("sort_order") sortOrder: String
    ): Single<PaginationInfoResponse<ProductNT>>

    /**
     * Retrofit URL-encodes the name value, so spaces and non-ASCII text can be passed as typed.
     */
    @GET("search/{shop_code}/products")
    fun searchProducts(
        @Path("shop_code") shopCode: String,
        @Query("name") name: String,
        @Query("adult_only") adult: Int,
    ): Single<InfoResponse<ProductNT>>

    /**
     * User id, receipt id and receipt date all go as query strings, and the reply body must parse
     * as a bare Boolean.
     */
    @GET("get-check-shop-info")
    fun checkShopInfo(
        @Query("user_id") userId: String,
        @Query("receipt_id") receiptId: String,
        @Query("receipt_date") receiptDate: String,
    ): Single<Boolean>

    /**
     * Unlike the other rating posts, this one takes a PromoRatingRequestBody, while rateShop below
     * reuses ProductRatingRequestBody.
     */
    @POST("rating-sale")
    fun rateSale(@Body requestBody: PromoRatingRequestBody): Completable
    @POST("rating-shop")
    fun rateShop(@Body requestBody: ProductRatingRequestBody): Completable

}
