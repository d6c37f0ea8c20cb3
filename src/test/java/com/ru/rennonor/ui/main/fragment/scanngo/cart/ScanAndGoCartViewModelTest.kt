/*
 * Builds ScanAndGoCartViewModel by hand, with no backend rule. Its card repository reads one card
 * from the real local database, and its cart repository wraps an in-memory fake of
 * ScanAndGoCartApi. The test calls updateCart (checkCart) and then two addItem calls
 * (addCartItem). The second barcode is refused, and the test expects a toast naming it followed by
 * a successful addMarkedItem. A local awaitUntil polls the view model's LiveData on the main
 * looper.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.di.modules.DatabaseModule
import app.network.api.ScanAndGoCartApi
import card.data.CardRepository
import card.data.LocalCardRepository
import card.data.RemoteCardRepository
import com.rennonor.data.model.remote.meltavo.CardInfo
import com.rennonor.data.model.remote.scan_and_go.Cart
import com.rennonor.data.model.remote.scan_and_go.CartItem
import com.rennonor.data.model.remote.scan_and_go.SbpLink
import com.rennonor.data.model.remote.scan_and_go.SbpStatus
import com.rennonor.data.model.remote.scan_and_go.ScanAndGoResponse
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import scanandgo.ScanAndGoRepository

/** Scan & Go cart: load the open cart, add a scanned item, a marked item asks for its DATA MATRIX. */
@RunWith(RobolectricTestRunner::class)
class ScanAndGoCartViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Cart server of one card: a marked barcode is refused until its mark comes along. */
    private val api = object : ScanAndGoCartApi {
        // Each add replaces cart with a new Cart rather than changing it. It starts with id 5 and
        // shop 12, which getShopId must report.
        var cart = Cart(id = 5, shopId = 12)
        override fun checkCart(card: String) = Single.just(ScanAndGoResponse(cart))
        override fun addCartItem(cartId: Int, body: Map<String, String>): Single<ScanAndGoResponse<Cart>> {
            // Only barcode 4600000000002 without a "mark" key is refused. With a mark it is added
            // like any other barcode.
            if (body["barcode"] == "4600000000002" && body["mark"] == null) {
                val error = """{"message":"marked","errors":{"mark":["required"]}}"""
                return Single.error(HttpException(Response.error<Any>(422, error.toResponseBody("application/json".toMediaType()))))
            }
            // Item ids follow the list size: 1 for the first add, 2 for the second. Every item is
            // named by its barcode, costs 50, and raises sum and discountSum by 50.
            val item = CartItem(id = cart.cartItems.size + 1, name = body["barcode"], price = 50f, count = 1)
            cart = Cart(cart.id, cart.shopId, cart.sum + 50f, cart.discountSum + 50f, cart.cartItems + item)
            return Single.just(ScanAndGoResponse(cart))
        }
        override fun getActiveCart(card: String, shopId: Int) = TODO()
        override fun exitCart(card: String, shopId: Int) = TODO()
        override fun removeCartItem(cartId: Int, cartItemId: Int) = TODO()
        override fun updateCartItemQuantity(cartId: Int, itemId: Int, body: Map<String, Int>) = TODO()
        override fun getCartSbpLink(cartId: Int, email: String): Single<SbpLink> = TODO()
        override fun getSbpStatus(cartId: Int): Single<SbpStatus> = TODO()
    }

    /**
     * Makes up to 200 tries, each idling the main looper and then testing the value, with 25 ms
     * sleeps between tries. It returns value!!, so done must reject null, and it throws
     * IllegalStateException after the last try.
     */
    private fun <T> LiveData<T>.awaitUntil(done: (T?) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(value)) return value!!
            Thread.sleep(25)
        }
        error("no value posted")
    }

    @Test
    fun scannedItemsFillTheCartAndAMarkedOneAsksForItsMark() {
        val local = LocalCardRepository(DatabaseModule().provideMeltavoDatabase(context))
        // The save runs on a separate thread that is joined, so the card is stored before the view
        // model reads it.
        Thread { local.saveCards(listOf(CardInfo(number = "2000000000001"))) }.apply { start() }.join()
        // No server listens at this address; Retrofit's builder requires a base URL.
        val remote = RemoteCardRepository(Retrofit.Builder().baseUrl("http://127.0.0.1/").build())
        val viewModel = ScanAndGoCartViewModel(CardRepository(remote, local), ScanAndGoRepository(api))

        viewModel.updateCart()
        viewModel.cartLoaded.awaitUntil { it != null }
        assertEquals(12, viewModel.getShopId())

        viewModel.addItem("4600000000001")
        val state = viewModel.cartState.awaitUntil { it?.count == 1 }
        assertEquals(50f, state.totalWithDiscount)

        viewModel.addItem("4600000000002")
        // The refused barcode itself is the expected toast message.
        assertEquals("4600000000002", viewModel.toastMessage.awaitUntil { it != null })
        viewModel.addMarkedItem("4600000000002", "010460000000000221abc")
        // The marked item is the second one added, so the count becomes 2.
        assertEquals(2, viewModel.cartState.awaitUntil { it?.count == 2 }.count)
    }
}
