/*
 * Each test runs against its own BackendServer on a free port. The backend.url system property is
 * pointed at that server before the test and put back after it. The first test builds
 * StoresViewModel by hand from NetworkModule's Retrofit and checks region filtering. The other two
 * start MainActivity signed in with saved tokens and drive the bottom navigation: the catalog tab
 * picks a store from the select sheet's list and opens its catalog, and the Shops map's region
 * filter is applied with no region checked.
 */
package com.ru.rennonor.ui.main.fragment.shop

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.catalog4.ShopRepository
import app.databinding.FragmentSelectShopBinding
import app.di.modules.DatabaseModule
import app.di.modules.NetworkModule
import app.session.MeltavoPreferences
import app.stores.StoreRemoteRepository
import app.stores.StoreRepository
import backend.BackendServer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ru.rennonor.R
import com.ru.rennonor.await
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.tapText
import com.ru.rennonor.ui.main.MainActivity
import io.AuthInterceptor
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Stores: the list filtered by region; the catalog tab's first use (after the Shops tab) chooses its store from the list. */
@RunWith(RobolectricTestRunner::class)
class StoresViewModelTest {

    /**
     * Port 0 lets the system pick a free port. The server starts when the test instance is built,
     * and JUnit builds one instance per test.
     */
    private val backend = BackendServer.start(0)
    /**
     * Captured when the instance is built, before startBackend changes it, so stopBackend can put
     * the earlier value back.
     */
    private val configuredUrl = System.getProperty("backend.url")
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        // Set before each test body runs, so code built in the test that reads backend.url reaches
        // this server.
        System.setProperty("backend.url", backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.setProperty("backend.url", configuredUrl)
    }

    @Test
    fun storesLoadAndFilterByRegion() {
        // The two merchants are in regions 20 and 25, so the region list and the filter each have
        // one store per region.
        backend.setMerchants(
            """[{"id":1,"title":"Shop 1","location":{"description":"Moscow, 1","latitude":55.7,"longitude":37.6,"region":{"id":20}}},
                {"id":2,"title":"Shop 2","location":{"description":"Tver, 2","latitude":56.8,"longitude":35.9,"region":{"id":25}}}]"""
        )
        val network = NetworkModule()
        // The transport goes through an AuthInterceptor over the app's preferences, the same
        // pieces the app's own Retrofit setup takes.
        val transport = network.createTransportProvider(
            context, AuthInterceptor(MeltavoPreferences(context, MainScope())))
        val viewModel = StoresViewModel(
            StoreRepository(StoreRemoteRepository(network.provideMeltavoRetrofit(transport))),
            ShopRepository(DatabaseModule().provideCommonDatabase(context)))

        viewModel.loadStores()

        assertEquals(listOf(20, 25), viewModel.regions.await().map { it.id })
        viewModel.selectRegion(25)
        // filteredStores is read with .value right after selectRegion(25), with no wait, and must
        // hold only the Tver store.
        assertEquals(listOf("Tver, 2"), viewModel.filteredStores.value!!.map { it.address })
    }

    @Test
    fun catalogTabWithoutAShopAsksForOneAndOpensItsCatalog() {
        // The merchant's internalTitle "0001" is the key of its catalog here and the shopCode
        // expected in the local database at the end.
        backend.setMerchants("""[{"id":1,"title":"Центральный","internalTitle":"0001","location":{"description":"Москва, Тверская, 1","latitude":55.7,"longitude":37.6,"region":{"id":20}}}]""")
        backend.setShopCatalog("0001", """[{"id":5,"name":"Молочные продукты","products_count":12}]""")
        // Saving tokens before the activity is built starts it signed in.
        MeltavoPreferences(context, MainScope()).saveTokens("access", "refresh")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        // The Shops tab first: leaving it clears the shared store details, which the catalog tab's map then reads.
        activity.binding!!.bottomNavigation.selectedItemId = R.id.fragmentShops
        idleUntil { host.navController.currentDestination?.id == R.id.fragmentShops }
        activity.binding!!.bottomNavigation.selectedItemId = R.id.selectShop
        idleUntil { host.navController.currentDestination?.id == R.id.selectShop }
        // The binding is taken from the view of the fragment now primary in the host, which is the
        // select-shop screen.
        val select = DataBindingUtil.getBinding<FragmentSelectShopBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!

        // The list tab's row chooses the store in the select sheet; its button opens the store's catalog.
        select.tabLayout.getTabAt(1)!!.select()
        tapText(activity.window.decorView, "Москва, Тверская, 1")
        assertEquals("Центральный", select.tabsHeader.selectedShopText.text.toString())
        // After a store is chosen in the list, the header shows its title and the bottom sheet is
        // expanded.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(select.bottomSheetSelectShop).state)
        select.tabsHeader.chooseStoreButton.performClick()
        tapText(activity.window.decorView, "Молочные продукты")
        assertEquals(R.id.productCatalogNavFragment, host.navController.currentDestination!!.id)
        // Exactly one shop must be stored locally once its catalog is opened, and it must be the
        // chosen store's code.
        assertEquals("0001", ShopRepository(DatabaseModule().provideCommonDatabase(context)).getShopsSingle().blockingGet().single().shopCode)
    }

    @Test
    fun mapRegionFilterAppliedWithNoRegionCheckedKeepsTheMap() {
        // The only store is in Tver (25), not in the user's region (20): the filter opens with no region checked.
        backend.setMerchants("""[{"id":2,"title":"Тверской","location":{"description":"Тверь, Советская, 2","latitude":56.8,"longitude":35.9,"region":{"id":25}}}]""")
        MeltavoPreferences(context, MainScope()).saveTokens("access", "refresh")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        activity.binding!!.bottomNavigation.selectedItemId = R.id.fragmentShops
        idleUntil { host.navController.currentDestination?.id == R.id.fragmentShops }
        val screen = activity.window.decorView
        // The host is laid out on each poll until the filter button is actually shown.
        idleUntil { layOutOnScreen(screen); screen.findViewById<View>(R.id.filter_fab)?.isShown == true }
        screen.findViewById<View>(R.id.filter_fab)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        // Applying the filter with nothing checked must close the sheet and leave the app on the
        // Shops map.
        sheet.findViewById<View>(R.id.apply_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
        assertEquals(R.id.fragmentShops, host.navController.currentDestination!!.id)
    }
}
