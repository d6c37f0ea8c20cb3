package com.ru.rennonor.ui.main.fragment.rating

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import com.rennonor.data.model.remote.product.ProductRatingRequestBody
import com.ru.rennonor.Backend
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ratings: a receipt line, the store and the app are rated; the rated line is then known as rated. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun ratedReceiptLineComesBackAsRated() {
        val context: Context = ApplicationProvider.getApplicationContext()
        MeltavoPreferences(context, MainScope()).putString2("RENNONOR_USER", """{"personUid":"p-1"}""")
        val ratings = graphViewModel(ProductDetailsFragmentViewModel::class.java)

        ratings.sendProductRating(ProductRatingRequestBody(comment = "Свежий", productId = 7, rating = 5,
            receiptDate = "2024-05-03 09:00:00", receiptId = "N2", userId = "p-1"))
        assertEquals(true to 7, ratings.submitStatus.awaitUntil { it != null })
        ratings.submitRatingWithComment(ProductRatingRequestBody(answerId = 2, comment = "Чисто", rating = 4, receiptId = "N2", userId = "p-1"))
        assertEquals(true, ratings.indicatorEvent.awaitUntil { it != null })
        ratings.submitRating(ProductRatingRequestBody(answerId = 1, rating = 5, userId = "p-1"))
        assertEquals(true, ratings.ratingSubmitted.awaitUntil { it != null })

        val main = graphViewModel(MainViewModel::class.java)
        main.getRatedProducts()
        main.acceptDateOfLastRatedPurchase()
        val rated = main.matchedProducts.awaitUntil { !it.isNullOrEmpty() }
        assertEquals(listOf("N2" to 7), rated.map { it.receiptId to it.productId })
    }
}
