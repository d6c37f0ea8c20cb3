package com.ru.rennonor.ui.main.fragment.scanngo.qr

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.modules.DatabaseModule
import card.data.LocalCardRepository
import com.rennonor.data.model.remote.meltavo.CardInfo
import com.ru.rennonor.Backend
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.ui.main.fragment.scanngo.cart.ScanAndGoCartViewModel
import com.ru.rennonor.ui.main.fragment.scanngo.cart_review.ScanAndGoCartReviewViewModel
import com.ru.rennonor.ui.main.fragment.scanngo.checkout.ScanAndGoCheckoutViewModel
import com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoEmailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Scan & Go: e-mail for the receipt, the store's entry QR opens a cart, review, SBP payment, exit QR. */
@RunWith(RobolectricTestRunner::class)
class ScanAndGoFlowTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun entryQrCartReviewSbpPaymentAndExit() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val cards = LocalCardRepository(DatabaseModule().provideMeltavoDatabase(context))
        Thread { cards.saveCards(listOf(CardInfo(number = "2000000000001"))) }.apply { start() }.join()
        backend.server.setBarcodeProduct("4600000000001",
            """{"id":7,"name":"Молоко","images":[],"barcodes":["4600000000001"],"pricelist":{"pricelist_id":1,"price":"89.90"}}""")

        val email = graphViewModel(ScanAndGoEmailViewModel::class.java)
        email.updateEmail("anna@mail.example")
        assertEquals(true, email.emailValid.value)
        email.submit()

        val entry = graphViewModel(ScanAndGoQrScannerViewModel::class.java)
        entry.scanType = QrScanType.ENTER
        entry.handleScan("12")
        entry.cartEvent.awaitUntil { it != null }

        val cart = graphViewModel(ScanAndGoCartViewModel::class.java)
        cart.updateCart2()
        cart.cartLoaded.awaitUntil { it != null }
        cart.addItem("4600000000001")
        cart.cartState.awaitUntil { it?.count == 1 }
        cart.addItem("4600000000001")
        cart.cartState.awaitUntil { it?.items?.firstOrNull()?.count == 2 }

        val review = graphViewModel(ScanAndGoCartReviewViewModel::class.java).getCartState().awaitUntil { it?.loading == false }
        assertEquals(1, review.count)
        assertEquals(179.8f, review.totalWithoutDiscount, 0.01f)

        val checkout = graphViewModel(ScanAndGoCheckoutViewModel::class.java)
        val cartId = review.items.first().cartId
        checkout.init(cartId)
        checkout.pay()
        assertTrue(checkout.sbpLink.awaitUntil { it != null }.startsWith("https://qr.nspk.example/"))
        backend.server.setSbpResult(cartId, "SUCCESS")
        checkout.checkSbpStatus()
        checkout.checkoutSuccess.awaitUntil { it != null }

        val exit = graphViewModel(ScanAndGoQrScannerViewModel::class.java)
        exit.scanType = QrScanType.EXIT
        exit.handleScan("12")
        assertEquals(cartId, exit.exitIdEvent.awaitUntil { it != null })
    }
}
