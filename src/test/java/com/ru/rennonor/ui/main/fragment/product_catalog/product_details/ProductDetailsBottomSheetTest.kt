/*
 * Opens MainActivity and drives the product details sheet through the activity-scoped
 * ProductDetailsFragmentViewModel. Setting a product makes the activity add a fragment tagged
 * productDetails, whose data binding is read only after pending bindings settle. The first test
 * checks how fields map, the placeholder for a blank description, and that the next product
 * reopens a closed sheet. The second signs in, loads a receipt for the product, rates it from the
 * sheet, and checks that the rated product carries the receipt's time.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_details

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.databinding.FragmentProductDetailsBinding
import app.session.MeltavoPreferences
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.signInWithVirtualCard
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryViewModel
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A product chosen in the catalog opens the detail sheet with its name, description and discount; once closed, the next product opens it again. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsBottomSheetTest {

    @get:Rule
    val backend = Backend()

    @Test
    @Config(qualifiers = "h640dp-xxhdpi")
    fun chosenProductOpensTheSheetWithItsDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The view model is taken from the activity, so this is the instance the activity watches
        // to show the sheet.
        val details = ViewModelProvider(activity)[ProductDetailsFragmentViewModel::class.java]
        // The third argument should appear as the subtitle and the fourth as the description. The
        // discount 20 is shown through the product_discount string.
        details.setProduct(ProductDTO(7, "Gouda", "Гауда 45%", "Сыр из коровьего молока", 300.0, 240.0, 20, "кг", null))
        // The sheet is added asynchronously, so its view is awaited before the binding is read.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("productDetails")?.view != null }
        val sheet = DataBindingUtil.getBinding<FragmentProductDetailsBinding>(
            activity.supportFragmentManager.findFragmentByTag("productDetails")!!.requireView())!!
        // Binding updates run later; text is read only once none are pending.
        idleUntil { !sheet.hasPendingBindings() }
        assertEquals("Гауда 45%", sheet.subtitle.text.toString())
        assertEquals("Сыр из коровьего молока", sheet.availabilityText.text.toString())
        // Laid out so that bottom and height are measured values.
        layOutOnScreen(sheet.root.rootView)
        // The description shows inside the sheet, not below it.
        assertTrue(sheet.availabilityText.bottom <= (sheet.availabilityText.parent as View).height)
        assertEquals(activity.getString(R.string.product_discount, "20"), sheet.category.text.toString())

        // With a null third argument the subtitle falls back to "Bread". A description of a single
        // space is treated as none and shows the placeholder.
        details.setProduct(ProductDTO(8, "Bread", null, " ", 50.0, null, null, null, null))
        idleUntil { !sheet.hasPendingBindings() }
        assertEquals("Bread", sheet.subtitle.text.toString())
        assertEquals(activity.getString(R.string.product_details_no_description), sheet.availabilityText.text.toString())

        // Closed with its close button, the sheet opens again for the next product chosen.
        sheet.productImage.performClick()
        // Closing removes the fragment, so the tag lookup returns null.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("productDetails") == null }
        // A product set after closing must add a fresh sheet.
        details.setProduct(ProductDTO(9, "Milk", "Молоко 3,2%", null, 90.0, null, null, "л", null))
        idleUntil { activity.supportFragmentManager.findFragmentByTag("productDetails")?.view != null }
        // This is the binding of the new fragment, not the closed one.
        val next = DataBindingUtil.getBinding<FragmentProductDetailsBinding>(
            activity.supportFragmentManager.findFragmentByTag("productDetails")!!.requireView())!!
        idleUntil { !next.hasPendingBindings() }
        assertEquals("Молоко 3,2%", next.subtitle.text.toString())
    }

    @Test
    fun productOfAReceiptIsRatedWithTheReceiptsTimeOfDay() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // The test signs in first, then adds the receipt to the stubbed server.
        backend.signInWithVirtualCard("79005550044")
        // The receipt line has itemId "7", matching product id 7 set below. Its time, 15:30:00Z,
        // is the value expected back with the rating.
        backend.server.addCheque("""{"id":"hN7","dateTime":"2024-05-03T15:30:00Z","location":{"description":"Магазин на Ленина"},
            "data":{"chequeNumber":"N7","amount":{"amount":240.0},"chequeItems":[{"positionId":1,"description":"Гауда","count":1,"amount":240.0,"itemId":"7"}]}}""")
        // A user with a personUid is stored under RENNONOR_USER before the activity starts.
        MeltavoPreferences(context, MainScope()).putString("RENNONOR_USER", """{"personUid":"p-7"}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The receipts as the purchase history loads them.
        val receipts = ViewModelProvider(activity)[ReceiptsHistoryViewModel::class.java]
        // The receipts are loaded and awaited before the product is set, so they are present when
        // the sheet opens.
        receipts.loadCheques(15, 0)
        receipts.cheques.awaitUntil { !it.isNullOrEmpty() }

        // The product bought on that receipt is rated from its sheet: the receipt's time goes with the rating.
        val details = ViewModelProvider(activity)[ProductDetailsFragmentViewModel::class.java]
        details.setProduct(ProductDTO(7, "Gouda", "Гауда 45%", null, 300.0, 240.0, 20, "кг", null))
        idleUntil { activity.supportFragmentManager.findFragmentByTag("productDetails")?.view != null }
        val sheet = DataBindingUtil.getBinding<FragmentProductDetailsBinding>(
            activity.supportFragmentManager.findFragmentByTag("productDetails")!!.requireView())!!
        // The rating is set only after the rating box becomes visible.
        idleUntil { sheet.ratingBox.visibility == View.VISIBLE }
        // The rating is set from code; the test then waits for the submission it triggers.
        sheet.ratingBar.rating = 5f
        // The expected value pairs a success flag with the rated product's id, 7.
        details.submitResult.awaitUntil { it == (true to 7) }

        // A separately built MainViewModel reads the rated products back.
        val main = graphViewModel(MainViewModel::class.java)
        main.getRatedProducts()
        main.acceptDateOfLastRatedPurchase()
        val rated = main.matchedProducts.awaitUntil { !it.isNullOrEmpty() }
        // The receipt's 2024-05-03T15:30:00Z is expected as "2024-05-03 15:30:00": the same clock
        // digits with a space in place of T.
        assertEquals(listOf("2024-05-03 15:30:00"), rated.map { it.receiptDate })
    }
}
