/*
 * Checks the delivery banner view model. A shop with code "0001" is saved to the local database,
 * and the server serves a banner for that code. refreshBanner must publish that banner with its
 * flags. The value is then cleared and the active network removed, and a refresh must still
 * publish the banner's text.
 */
package com.ru.rennonor.ui.main.fragment.main

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.catalog4.ShopRepository
import app.di.modules.DatabaseModule
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.ru.rennonor.Backend
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Delivery banner on Home/Catalog: the banner of the chosen shop, and offline the one saved before. */
@RunWith(RobolectricTestRunner::class)
class RennonorDostavkaBannerViewModelTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun bannerOfTheChosenShopAndOfflineTheSavedOne() {
        val context: Context = ApplicationProvider.getApplicationContext()
        ShopRepository(DatabaseModule().provideCommonDatabase(context)).saveShop(ShopDTO(1, "Центральный", "0001")).blockingAwait()
        backend.server.setDeliveryBanner("0001", """{"active":1,"title":"Доставка за час","text":"Закажите из дома",
            "image_path":"https://img.example/b.png","url":"https://delivery.example","on_main":"1","on_catalog":"0"}""")
        val viewModel = graphViewModel(RennonorDostavkaBannerViewModel::class.java)

        val banner = viewModel.bannerLiveData
        // refreshBanner is called on each poll, since the saved shop and the server reply may not
        // be ready on the first try.
        idleUntil { viewModel.refreshBanner(); banner.value != null }
        assertEquals("Доставка за час", banner.value!!.title)
        // The server's string flags "1" and "0" must become onMain true and onCatalog false.
        assertEquals(true to false, banner.value!!.onMain to banner.value!!.onCatalog)

        viewModel.bannerLiveData.value = null
        // A null active network info makes the device look offline to code that reads
        // ConnectivityManager.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        viewModel.refreshBanner()
        // With no network, the description can only come from the banner kept after the first
        // load.
        assertEquals("Закажите из дома", viewModel.bannerLiveData.awaitUntil { it != null }!!.description)
    }
}
