/*
 * Drives the real MainActivity from the account screen through the purchase history to a receipt's
 * details, rates the store and one line in the rate sheet, then asks MainViewModel for rated
 * products and expects that line back. A second test sets rated products directly and checks each
 * recycled row's stars and button after a long scroll. A third sends an app rating through
 * ProductDetailsFragmentViewModel. The private helpers walk the view tree so that sheet controls
 * can be found by type or visible text.
 */
package com.ru.rennonor.ui.main.fragment.rating

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import com.rennonor.data.model.remote.product.ProductRatingRequestBody
import com.rennonor.data.model.remote.product_catalog.network.RatedProduct
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.signInWithVirtualCard
import com.ru.rennonor.texts
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptStoreRateBottomSheetFragment
import kotlinx.coroutines.MainScope
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Ratings: a receipt's page offers its lines' rating; from it the store and a line are rated, and the line then comes back as rated; the app is rated. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {

    @get:Rule
    val backend = Backend()

    /**
     * Pre-order walk: the view comes before its children, each subtree is flattened in child
     * order, and a plain View yields only itself.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private inline fun <reified T : View> views(view: View): List<T> = all(view).filterIsInstance<T>()

    /**
     * Matches the exact visible label and returns null until the sheet reaches the step that shows
     * it, so idleUntil can poll on it.
     */
    private fun button(sheet: ReceiptStoreRateBottomSheetFragment, text: String): TextView? =
        views<TextView>(sheet.requireView()).firstOrNull { it.isShown && it.text.toString() == text }

    @Test
    fun storeAndLineRatedFromTheReceiptComeBackAsRated() {
        val context: Context = ApplicationProvider.getApplicationContext()
        backend.signInWithVirtualCard("79005550011")
        backend.server.addCheque("""{"id":"hN2","dateTime":"2024-05-03T09:00:00Z","location":{"description":"Магазин на Ленина"},
            "data":{"chequeNumber":"N2","amount":{"amount":120.0},"chequeItems":[{"positionId":1,"description":"Сыр","count":1,"amount":120.0,"itemId":"7"}]}}""")
        // Stores the user with personUid "p-1" before the activity is built, so the user is
        // already in preferences when the screens start.
        MeltavoPreferences(context, MainScope()).putString("RENNONOR_USER", """{"personUid":"p-1"}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        host.navController.navigate(R.id.fragmentLk)
        shadowOf(Looper.getMainLooper()).idle()
        host.requireView().findViewById<View>(R.id.to_purchase_history)!!.performClick()
        val receipts = { host.requireView().findViewById<RecyclerView>(R.id.list) }
        // The host is laid out again on each poll so the RecyclerView binds holders; the wait ends
        // only when adapter position 1, the row clicked below, exists.
        idleUntil { receipts()?.let { layOutOnScreen(host.requireView()); it.findViewHolderForAdapterPosition(1) } != null }
        // This month's label is picked and, before its receipts show, the receipt still listed is opened.
        val months = host.requireView().findViewById<RecyclerView>(R.id.filterMonths)!!
        months.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_month)!!.performClick()
        receipts()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.fragmentCheckDetail }

        // After the rate store button shows, the row's rant_button is asserted visible before any
        // rating is sent.
        idleUntil { host.requireView().findViewById<View>(R.id.rate_store_button)?.visibility == View.VISIBLE }
        layOutOnScreen(host.requireView())
        assertEquals(View.VISIBLE, host.requireView().findViewById<View>(R.id.rant_button)!!.visibility)
        host.requireView().findViewById<View>(R.id.rate_store_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one rate sheet is attached to the activity's fragment
        // manager.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ReceiptStoreRateBottomSheetFragment>().single()
        // The store first: five stars are sent at once and the sheet turns to the receipt's lines.
        idleUntil { button(sheet, "Оценить позже") != null }
        // Only a shown rating bar is set, which skips bars in the sheet that belong to steps not
        // yet on screen.
        views<MaterialRatingBar>(sheet.requireView()).first { it.isShown }.rating = 5f
        button(sheet, "Отправить оценку")!!.performClick()
        // "Пропустить товар" marks the line step. Its item "Сыр" must then be on the sheet before
        // the line gets 2 stars.
        idleUntil { button(sheet, "Пропустить товар") != null }
        assertTrue("Сыр" in texts(sheet.requireView()))
        views<MaterialRatingBar>(sheet.requireView()).first { it.isShown }.rating = 2f
        button(sheet, "Отправить оценку")!!.performClick()
        // The sheet removes itself after the receipt's only line is rated.
        idleUntil { !sheet.isAdded }

        // A MainViewModel from the graph fetches the ratings again. Receipt N2's line had itemId
        // "7", so the pair expected back is ("N2", 7).
        val main = graphViewModel(MainViewModel::class.java)
        main.getRatedProducts()
        main.acceptDateOfLastRatedPurchase()
        val rated = main.matchedProducts.awaitUntil { !it.isNullOrEmpty() }
        assertEquals(listOf("N2" to 7), rated.map { it.receiptId to it.productId })
    }

    /** A long receipt scrolled to its end: the rated last line shows its stars and no rate button, every other line the button and no stars; a rating with no product rates none. */
    @Test
    @Config(qualifiers = "w270dp-h480dp-xxxhdpi")
    fun linesScrolledIntoViewShowOnlyTheirOwnRating() {
        backend.signInWithVirtualCard("79005550022")
        // There are 40 lines of 10.0 each, with positionId and itemId both 1..40, so they total
        // the receipt's 400.0. The line at adapter position 39 is item 40.
        val lines = (1..40).joinToString(",") { """{"positionId":$it,"description":"Товар $it","count":1,"amount":10.0,"itemId":"$it"}""" }
        backend.server.addCheque("""{"id":"hN3","dateTime":"2024-05-03T09:00:00Z","location":{"description":"Магазин на Ленина"},
            "data":{"chequeNumber":"N3","amount":{"amount":400.0},"chequeItems":[$lines]}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        host.navController.navigate(R.id.fragmentLk)
        shadowOf(Looper.getMainLooper()).idle()
        host.requireView().findViewById<View>(R.id.to_purchase_history)!!.performClick()
        idleUntil { layOutOnScreen(host.requireView()); host.requireView().findViewById<RecyclerView>(R.id.list)?.findViewHolderForAdapterPosition(1) != null }
        host.requireView().findViewById<RecyclerView>(R.id.list)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.fragmentCheckDetail }
        idleUntil { host.requireView().findViewById<View>(R.id.rate_store_button)?.visibility == View.VISIBLE }

        // Item 40 of N3 is rated 4. The second entry has no productId, so it must not mark any
        // line as rated.
        activity.mainViewModel.matchedProducts.value = listOf(RatedProduct(receiptId = "N3", productId = 40, rating = 4), RatedProduct(receiptId = "N3", rating = 5))
        val list = host.requireView().findViewById<RecyclerView>(R.id.list)!!
        idleUntil { layOutOnScreen(host.requireView()); list.findViewHolderForAdapterPosition(0) != null }
        // A scroll far past the end lands on the last row. The wait then requires position 39 to
        // be bound.
        list.scrollBy(0, 100000)
        idleUntil { layOutOnScreen(host.requireView()); list.findViewHolderForAdapterPosition(39) != null }
        // Position 0 no longer having a holder shows that rows were recycled, so the check below
        // covers reused views.
        assertEquals(null, list.findViewHolderForAdapterPosition(0))
        // Each attached row becomes (is position 39, stars shown, rate button shown). The expected
        // list keeps the first flag and derives the other two from it, for example (false, false,
        // true) for any other line.
        val shown = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            Triple(list.getChildAdapterPosition(row) == 39, row.findViewById<View>(R.id.rating)!!.isShown, row.findViewById<View>(R.id.rant_button)!!.isShown)
        }
        assertEquals(shown.map { (rated, _, _) -> Triple(rated, rated, !rated) }, shown)
    }

    @Test
    fun appRatingIsSent() {
        val context: Context = ApplicationProvider.getApplicationContext()
        MeltavoPreferences(context, MainScope()).putString("RENNONOR_USER", """{"personUid":"p-1"}""")
        // The app rating goes through the product details view model from the graph, using the
        // same personUid "p-1" that was written to preferences just above.
        val ratings = graphViewModel(ProductDetailsFragmentViewModel::class.java)
        ratings.submitRating(ProductRatingRequestBody(answerId = 1, rating = 5, userId = "p-1"))
        assertEquals(true, ratings.ratingSubmitted.awaitUntil { it != null })
    }
}
