/*
 * Drives MainViewModel and the home screen against a stubbed backend. The tests check which
 * loyalty offer is picked as running, which balance is taken as chips, and how partner offers
 * reach the home pager and their detail page. Each test seeds the server before it creates the
 * view model or screen. The UI tests save tokens before the home screen is built, and wait on the
 * pager's inner RecyclerView before clicking.
 */
package com.ru.rennonor.ui.main.fragment.offer

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.core.Result
import app.session.MeltavoPreferences
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.homeScreen
import com.ru.rennonor.idleUntil
import com.ru.rennonor.texts
import com.ru.rennonor.ui.main.MainViewModel
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.TimeZone

/** Home offers: the running loyalty offer with the chips balance (offer detail), and the partner offers pager and its detail pages. */
@RunWith(RobolectricTestRunner::class)
class OffersTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun runningOfferWithChipsAndActivePartnerOffers() {
        // Offer 3 runs until 2099 and offer 4 ended in 2021, so only offer 3 should be chosen. Its
        // fileId f1 becomes the tail of the image URL checked below.
        backend.server.setOffers("""[
            {"id":3,"title":"Фишки за покупки","description":"Копите фишки","shortDescription":"x2","begin":"2020-01-01T00:00:00Z","end":"2099-01-01T00:00:00Z","images":[{"fileId":"f1"}]},
            {"id":4,"title":"Прошлая акция","description":"-","shortDescription":"-","begin":"2020-01-01T00:00:00Z","end":"2021-01-01T00:00:00Z","images":[{"fileId":"f2"}]}]""")
        // There are two balances keyed by currency id. The chips value expected is 12.0, the
        // currency 3 entry, not 120.0 from currency 1.
        backend.server.setBalances("", """[{"balance":120.0,"currency":{"id":1}},{"balance":12.0,"currency":{"id":3}}]""")
        // Only partner 1 has active set to 1, so the loaded list should hold "Аптека" alone.
        backend.server.setPartnerOffers("""[{"id":1,"order":1,"name":"Аптека","description":"5% скидка","active":1},
            {"id":2,"order":2,"name":"Кафе","description":"-","active":0}]""")
        val main = graphViewModel(MainViewModel::class.java)

        main.getMeltavoOffer()
        val offer = (main.meltavoOffer.awaitUntil { it is Result.Success } as Result.Success).data
        assertEquals("Фишки за покупки", offer.title)
        assertTrue(offer.image.endsWith("/Files/f1"))
        // A delta of 0.0 demands the exact balance.
        assertEquals(12.0, (main.chipsBalance.awaitUntil { it is Result.Success } as Result.Success).data, 0.0)

        main.loadAffiliateOffers()
        // The wait is for a non-empty list, since the LiveData can hold null or an empty list
        // before the load finishes.
        assertEquals(listOf("Аптека"), main.affiliateOffers.awaitUntil { !it.isNullOrEmpty() }.map { it.name })
    }

    @Test
    fun offerEndingInAnHourIsStillRunningInMoscow() {
        // The default zone is switched to Moscow (UTC+3) and restored in finally, so the tests
        // that follow keep their own zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        try {
            // The end is one hour ahead in UTC, truncated to whole seconds so "$end" prints with
            // no fraction. A parse that read it as Moscow wall-clock time would put the end two
            // hours in the past and drop the offer.
            val end = Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS)
            backend.server.setOffers("""[{"id":3,"title":"Фишки за покупки","description":"Копите фишки","shortDescription":"x2",
                "begin":"2020-01-01T00:00:00Z","end":"$end","images":[{"fileId":"f1"}]}]""")
            val main = graphViewModel(MainViewModel::class.java)

            main.getMeltavoOffer()
            // Either outcome ends the wait, so a Failure makes the assertion below fail instead of
            // hanging.
            val offer = main.meltavoOffer.awaitUntil { it is Result.Success || it is Result.Failure }
            assertEquals("Фишки за покупки", (offer as? Result.Success)?.data?.title)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun partnerPageOnTheHomeScreenOpensItsDetail() {
        // Tokens are saved before the home screen is built.
        MeltavoPreferences(ApplicationProvider.getApplicationContext(), MainScope()).saveTokens("access", "refresh")
        backend.server.setPartnerOffers("""[{"id":1,"order":1,"name":"Аптека","description":"5% скидка","active":1,
            "active_from":"01.06.2024","active_to":"30.06.2024"}]""")
        val home = homeScreen()
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0.
        val pages = home.binding.pager.getChildAt(0) as RecyclerView
        idleUntil { pages.childCount == 1 }
        // The row shows the name, then active_from and active_to joined by a spaced em dash.
        assertEquals(listOf("Аптека", "01.06.2024 — 30.06.2024"), texts(pages.getChildAt(0)))

        pages.getChildAt(0).performClick()
        idleUntil { home.navController.currentDestination?.id == R.id.affiliateOfferDetailFragment }
        // The detail page is the primary navigation fragment of the home fragment's parent
        // manager.
        val detail = home.parentFragmentManager.primaryNavigationFragment!!.requireView()
        idleUntil { texts(detail).contains("5% скидка") }
    }

    @Test
    fun partnerDetailKeepsOnePageMarginWhenTheOffersReload() {
        MeltavoPreferences(ApplicationProvider.getApplicationContext(), MainScope()).saveTokens("access", "refresh")
        backend.server.setPartnerOffers("""[{"id":1,"order":1,"name":"Аптека","description":"5% скидка","active":1}]""")
        val home = homeScreen()
        val pages = home.binding.pager.getChildAt(0) as RecyclerView
        idleUntil { pages.childCount == 1 }
        pages.getChildAt(0).performClick()
        idleUntil { home.navController.currentDestination?.id == R.id.affiliateOfferDetailFragment }
        val pager = home.parentFragmentManager.primaryNavigationFragment!!.requireView().findViewById<ViewPager2>(R.id.view_pager)!!
        // The current adapter is kept so the reload can be detected when a new adapter replaces
        // it.
        val shown = pager.adapter
        // This is the activity-scoped MainViewModel the detail page shares, so reloading here
        // pushes new offers to it.
        ViewModelProvider(home.requireActivity())[MainViewModel::class.java].loadAffiliateOffers()
        // Identity comparison: the wait ends only when a different adapter instance is set.
        idleUntil { pager.adapter !== shown }
        // Exactly one decoration must remain, so the page margin is not added again on each
        // reload.
        assertEquals(1, pager.itemDecorationCount)
    }
}
