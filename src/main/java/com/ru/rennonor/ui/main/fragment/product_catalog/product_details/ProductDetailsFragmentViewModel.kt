package com.ru.rennonor.ui.main.fragment.product_catalog.product_details

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.catalog4.ProductCatalogRepository
import com.ru.rennonor.R
import com.ru.rennonor.util.formatMoneyWithoutSign
import com.rennonor.data.model.entity.history.ChequeEntity
import com.rennonor.data.model.remote.history.ChequeLineEntity
import com.rennonor.data.model.remote.product.ProductRatingRequestBody
import com.rennonor.data.model.remote.product.PromoRatingRequestBody
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptDetailsFragment
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent

/**
 * Shared by MainActivity and the product, receipt and rating sheets (activity scope). The open
 * product, and the ratings of products, promos, the store and the app. A rating that needs a
 * comment is handed to MainActivity, which opens the comment sheet with the target named in the
 * pair ("for product", "for promo", "for app"); the comment sheet sends it back here.
 */
class ProductDetailsFragmentViewModel(
    private val productCatalogRepository: ProductCatalogRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val productSelectedSubject = SingleLiveEvent<ProductDTO>()
    val imageUrls = MutableLiveData<List<String>>()
    val productIdLiveData = MutableLiveData<Int>()
    val closeEvent = SingleLiveEvent<Unit>()

    /**
     * Product screen state read by the fragment_product_details binding, from the product set last:
     * name, description (selectedTag: the text, or a no-description text when blank), prices,
     * discount, limit and unit price, formatted as the catalog cards do. The Pair values go to
     * non-null binding adapters, so they are set before MainActivity opens the sheet. isEmpty has
     * no source, so the descriptionText view stays hidden.
     */
    val price = MutableLiveData<Double>()
    val discountPrice = MutableLiveData<Double>()
    val isDiscounted = MutableLiveData<Boolean>()
    val isOldPrice = MutableLiveData<Boolean>()
    val descriptionText = MutableLiveData<String>()
    val isEmpty = MutableLiveData<Boolean>()
    val isFavorite = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isQuantityVisible = MutableLiveData<Boolean>()
    val subtitle = MutableLiveData<String>()
    val sizes = MutableLiveData<Pair<Int, List<String>>>()
    val photos = MutableLiveData<Pair<Int, List<String>>>()
    val featureList = MutableLiveData<Pair<Int, List<String>>>()
    val selectedTag = MutableLiveData<Pair<String?, Int>>()

    val productRatingSubject = SingleLiveEvent<Pair<ProductRatingRequestBody, String>>()
    val promoRatingSubject = SingleLiveEvent<Pair<PromoRatingRequestBody, String>>()
    val receiptRatingSubject =
        SingleLiveEvent<Triple<ChequeEntity, ChequeLineEntity?, ReceiptDetailsFragment.RateSource?>>()

    /** (sent, rated id) of the last product or promo rating; sheets reset it to (false, -1). */
    val submitStatus = MutableLiveData<Pair<Boolean, Int>>()
    val submitResult: LiveData<Pair<Boolean, Int>> get() = submitStatus
    val dismissEvent = SingleLiveEvent<Boolean>()
    val dismissRequest = SingleLiveEvent<Boolean>()
    val navigateBackEvent = SingleLiveEvent<Unit>()

    /** App rating: the answer and comment chosen in the comment sheet, and the sent flag. */
    val answerWithComment = MutableLiveData<Pair<Int?, String?>>()
    val ratingSubmitted = MutableLiveData<Boolean>()

    /** Store rating: the answer and comment chosen in the comment sheet, and the sent flag. */
    val answerEvent = SingleLiveEvent<Pair<Int, String>>()
    val indicatorEvent = SingleLiveEvent<Boolean>()

    fun setProduct(product: ProductDTO) {
        imageUrls.value = product.images
        productIdLiveData.value = product.id
        price.value = product.price
        discountPrice.value = product.priceSale ?: product.price
        isDiscounted.value = product.priceSale != null
        isOldPrice.value = product.priceSale != null
        descriptionText.value = product.description ?: ""
        subtitle.value = product.displayName ?: product.name
        selectedTag.value = product.description to R.string.product_details_no_description
        featureList.value = R.string.product_discount to listOf((product.salePercent ?: 0).toString())
        isRefreshing.value = product.salePercent != null
        photos.value = R.string.product_limit to listOf((product.limit ?: 0).toString(), product.priceFor ?: "")
        isFavorite.value = product.limit != null
        sizes.value = R.string.product_type to listOf(product.priceFor ?: "", formatMoneyWithoutSign(product.priceSale ?: product.price))
        isQuantityVisible.value = product.priceFor != null
        productSelectedSubject.value = product
    }

    fun selectProduct(product: ProductDTO) = setProduct(product)

    fun requestRating(detailInfo: Triple<ChequeEntity, ChequeLineEntity?, ReceiptDetailsFragment.RateSource?>) {
        receiptRatingSubject.value = detailInfo
    }

    fun rateProduct(request: ProductRatingRequestBody) = sendProductRating(request)

    fun rateWithComment(request: ProductRatingRequestBody) = submitProductRatingWithComment(request)

    fun submitProductRating(request: ProductRatingRequestBody) = sendProductRating(request)

    fun submitProductRatingWithComment(request: ProductRatingRequestBody) {
        productRatingSubject.value = request to "for product"
    }

    fun submitPromoRating(request: PromoRatingRequestBody) = sendPromoRating(request)

    fun submitPromoRatingWithComment(request: PromoRatingRequestBody) {
        promoRatingSubject.value = request to "for promo"
    }

    fun sendProductRating(request: ProductRatingRequestBody) {
        send(productCatalogRepository.postProductReview(request)) {
            submitStatus.value = true to (request.productId ?: -1)
        }
    }

    fun sendPromoRating(request: PromoRatingRequestBody) {
        send(productCatalogRepository.postPromoRating(request)) {
            submitStatus.value = true to (request.productId ?: -1)
        }
    }

    /** App rating that needs a comment first. */
    fun submitRatingOnly(request: ProductRatingRequestBody) {
        productRatingSubject.value = request to "for app"
    }

    /** Sends the app rating. */
    fun submitRating(request: ProductRatingRequestBody) {
        send(productCatalogRepository.postProductRating(request)) { ratingSubmitted.value = true }
    }

    /** Sends the store rating. */
    fun submitRatingWithComment(request: ProductRatingRequestBody) {
        send(productCatalogRepository.postProductFeedback(request)) { indicatorEvent.value = true }
    }

    fun sendAppRating(answerId: Int, comment: String) {
        answerWithComment.value = answerId to comment
    }

    fun sendStoreRating(answerId: Int, comment: String) {
        answerEvent.value = answerId to comment
    }

    private fun send(request: Completable, onSent: () -> Unit) {
        disposables += request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSent() }) { Log.e("ProductDetailsViewModel", it.localizedMessage ?: "") }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
