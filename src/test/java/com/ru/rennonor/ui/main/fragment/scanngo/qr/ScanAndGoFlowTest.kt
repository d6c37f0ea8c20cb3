/*
 * Runs Scan & Go end to end, from the home card to a paid cart, against the fake backend with two
 * barcode products. Each step taps or scans and then waits for a navigation destination, through
 * the local at and tap helpers and the shared scan helper. The entry code "12" is scanned twice,
 * once to open the cart and once at the till to reach the review. Payment ends by taking the SBP
 * link from the started chooser, marking that cart paid on the server, and returning RESULT_OK.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.qr

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.homeScreen
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.scan
import com.ru.rennonor.signInWithVirtualCard
import com.ru.rennonor.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Scan & Go from the home card: the intro's pages, e-mail for the receipt, the store's entry QR opens a
 * cart, a scanned item fills it, the QR at the till leads to the review, then SBP payment.
 */
@RunWith(RobolectricTestRunner::class)
class ScanAndGoFlowTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun homeCardIntroEntryQrCartTillQrReviewAndSbpPayment() {
        backend.signInWithVirtualCard("79001112233")
        backend.server.setUser("79001112233", """{"id":42,"firstName":"Анна"}""")
        backend.server.setBarcodeProduct("4600000000001",
            """{"id":7,"name":"Молоко","images":[],"barcodes":["4600000000001"],"pricelist":{"pricelist_id":1,"price":"89.90"}}""")
        backend.server.setBarcodeProduct("4600000000002",
            """{"id":8,"name":"Хлеб","images":[],"barcodes":["4600000000002"],"pricelist":{"pricelist_id":1,"price":"45.00"}}""")
        val home = homeScreen()
        val activity = home.requireActivity()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController
        val screen = activity.window.decorView
        fun at(destination: Int) = idleUntil { nav.currentDestination?.id == destination }
        // Idles before the click so the view exists and is settled, and idles after so the click's
        // navigation or dialog has run before the next step.
        fun tap(id: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            screen.findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        home.binding.secondCard.performClick()
        at(R.id.fragmentScanAndGoInfo)
        tap(R.id.btn_start)
        at(R.id.fragmentScanAndGoOnboarding)
        layOutOnScreen(screen)
        assertTrue("Отсканируй QR-код на входе в магазин" in texts(screen))
        // Six Next taps with a half-second pause after each take the intro from its first page to
        // the e-mail step.
        repeat(6) { tap(R.id.btn_next); Thread.sleep(500) }
        at(R.id.fragmentScanAndGoEmail)
        screen.findViewById<EditText>(R.id.edit_email)!!.setText("anna@mail.example")
        tap(R.id.btn_next)
        at(R.id.fragmentScanAndGoQrScanner)
        scan(screen.findViewById(R.id.scanner)!!, "12")

        at(R.id.fragmentScanAndGoCart)
        // A code typed in the sheet and cancelled stays out of the cart; the camera scans the next item.
        tap(R.id.btn_enter)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edit_barcode)!!.setText("4600000000002")
        sheet.findViewById<View>(R.id.btn_cancel)!!.performClick()
        scan(screen.findViewById(R.id.scanner)!!, "4600000000001")
        idleUntil { layOutOnScreen(screen); "1 товар" in texts(screen) }
        tap(R.id.btn_pay)
        at(R.id.fragmentScanAndGoQrScanner)
        scan(screen.findViewById(R.id.scanner)!!, "12")

        at(R.id.fragmentScanAndGoCartReview)
        idleUntil { layOutOnScreen(screen); "Молоко" in texts(screen) }
        // The review shows the price string "89.90" as "89.9 ₽".
        assertTrue(listOf("Молоко", "1 шт", "89.9 ₽").all { it in texts(screen) })
        assertFalse("Хлеб" in texts(screen))
        tap(R.id.btn_pay)
        at(R.id.fragmentScanAndGoCheckout)
        tap(R.id.btn_pay)
        // The SBP link opens the chooser of a bank's app; the bank pays and the app comes back.
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val bank = shadowOf(activity).nextStartedActivityForResult.intent
        val link = bank.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString!!
        assertTrue(link, link.startsWith("https://qr.nspk.example/"))
        // The cart id is the text between "cart" and the first "?". For example, a link ending in
        // "cart5?x=1" gives 5. SUCCESS is set before the result is delivered so that the status
        // check made on return sees the cart as paid.
        backend.server.setSbpResult(link.substringAfter("cart").substringBefore("?").toInt(), "SUCCESS")
        shadowOf(activity).receiveResult(bank, Activity.RESULT_OK, null)
        at(R.id.fragmentScanAndGoCheckoutSuccess)
        assertEquals(R.id.fragmentScanAndGoCheckoutSuccess, nav.currentDestination!!.id)
    }
}
