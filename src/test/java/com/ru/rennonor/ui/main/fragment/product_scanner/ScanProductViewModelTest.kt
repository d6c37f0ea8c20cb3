/*
 * Drives the product scanner through the home screen. openScanner saves tokens and seeds one
 * merchant and one barcode product. It taps the home card, picks the store from the second tab of
 * the shop choice, and waits for the scanner destination. The tests then feed barcodes through
 * scan and wait for the product sheet, the not-found message, or a connection error after the
 * stubbed server stops.
 */
package com.ru.rennonor.ui.main.fragment.product_scanner

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.databinding.FragmentSelectShopBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.session.MeltavoPreferences
import com.google.android.material.tabs.TabLayout
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.homeScreen
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.scan
import com.ru.rennonor.tapText
import com.ru.rennonor.texts
import kotlinx.coroutines.MainScope
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product scanner from the home card: its first use chooses the store; a scanned barcode gives its product's sheet, an unknown one a message, a failed lookup its error. */
@RunWith(RobolectricTestRunner::class)
class ScanProductViewModelTest {

    @get:Rule
    val backend = Backend()

    /** Opens the scanner from the home card, choosing the store on the way. */
    private fun openScanner(): FragmentActivity {
        MeltavoPreferences(ApplicationProvider.getApplicationContext(), MainScope()).saveTokens("access", "refresh")
        backend.server.setMerchants("""[{"id":1,"title":"Центральный","internalTitle":"0001","location":{"description":"Москва, Тверская, 1","latitude":55.7,"longitude":37.6,"region":{"id":20}}}]""")
        backend.server.setBarcodeProduct("4600000000001",
            """{"id":7,"name":"Milk","images":[],"barcodes":["4600000000001"],"pricelist":{"pricelist_id":1,"price":"100.00"}}""")
        val home = homeScreen()
        val activity = home.requireActivity()
        val screen = activity.window.decorView
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        // The card gets its click listener later, so a click before that would do nothing.
        idleUntil { home.binding.fourthCard.hasOnClickListeners() }
        home.binding.fourthCard.performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.selectShop }
        // Tab 1 is selected before the store's address is tapped.
        host.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        tapText(screen, "Москва, Тверская, 1")
        DataBindingUtil.getBinding<FragmentSelectShopBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
            .tabsHeader.chooseStoreButton.performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.fragmentScanProduct }
        return activity
    }

    @Test
    fun scannedBarcodeGivesItsProductOrNotFound() {
        val activity = openScanner()
        val screen = activity.window.decorView
        scan(screen.findViewById<View>(R.id.scanner)!!, "4600000000001")
        // The wait is for the productDetails sheet to show the scanned product's name, Milk.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("productDetails")?.view?.let { "Milk" in texts(it) } == true }
        // "1" matches no stubbed product, so the not-found message is expected.
        scan(screen.findViewById<View>(R.id.scanner)!!, "1")
        idleUntil { layOutOnScreen(screen); "Отсканированный штрихкод не найден" in texts(screen) }
    }

    @Test
    fun failedLookupShowsItsMessage() {
        val screen = openScanner().window.decorView
        // Stopping the server makes the lookup fail to connect, and the message shown begins with
        // the connection error's text.
        backend.server.stop()
        scan(screen.findViewById<View>(R.id.scanner)!!, "4600000000001")
        idleUntil { layOutOnScreen(screen); texts(screen).any { it.startsWith("Failed to connect") } }
    }
}
