/*
 * Checks MainViewModel and the home screen it feeds, against the backend replacement. Some tests
 * build the view model by hand through viewModel(), wiring repositories from NetworkModule and
 * DatabaseModule over one shared MeltavoPreferences, and call its loaders directly. Others start
 * MainActivity through homeScreen and drive the real screen, sometimes posting catalog previews
 * straight into the activity-scoped ProductCategoriesFragmentViewModel. Results are read from
 * preference keys, LiveData values or the texts of laid-out views. Tests poll with idleUntil
 * because the work finishes away from the calling step.
 */
package com.ru.rennonor.ui.main

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import analytics.YandexAnalyticsTracker
import app.affiliate.AffiliateOfferRepository
import app.affiliate.LocalAffiliateSource
import app.affiliate.RemoteAffiliateSource
import app.catalog4.CatalogRepository
import app.catalog4.ProductCatalogApi
import app.catalog4.ProductCatalogRepository
import app.catalog4.ShopRepository
import app.cheque.ChequeRemoteDataSource
import app.cheque.ChequeRepository
import app.data.repository.ApiRepository
import app.data.repository.LocalDataCache
import app.data.repository.LoyaltyRepository
import app.di.modules.DatabaseModule
import app.di.modules.NetworkModule
import app.meltavo.MeltavoRepository
import app.meltavo.ProfileRepository
import app.meltavo.RegionLocalRepository
import app.network.api.ScanAndGoCartApi
import app.offers.OfferLocalRepository
import app.offers.OfferRemoteRepository
import app.offers.OfferRepository
import app.push2.PushRepository
import app.session.MeltavoPreferences
import app.session.ProfileActions
import app.stores.StoreRemoteRepository
import app.story.StoriesLocalRepository
import app.story.StoriesRemoteRepository
import app.story.StoriesRepository
import card.data.CardRepository
import card.data.LocalCardRepository
import card.data.RemoteCardRepository
import com.google.gson.Gson
import com.rennonor.data.model.remote.specialcategories.CatalogPreviewModel
import com.rennonor.delivery.ui.addresses.utils.DeliveryServiceState
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.await
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.homeScreen
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.signInWithVirtualCard
import com.ru.rennonor.texts
import com.ru.rennonor.ui.main.fragment.main.MainFragmentDirections
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragmentViewModel
import com.ru.rennonor.viewOf
import com.ru.rennonor.ui.stories.StoriesActivity
import data.chips.ChipsAmountUseCase
import data.chips.MeltavoRemoteRepository
import delivery.UserRepository
import delivery.store.UserPreferences
import io.AuthInterceptor
import kotlinx.coroutines.MainScope
import loyalty.QrCodeLocalSource
import navigation.Destination
import loyalty.QrCodeRemoteSource
import loyalty.QrCodeRepository
import notifications.NotificationLocalRepository
import notifications.NotificationRemoteRepository
import notifications.NotificationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import scanandgo.ScanAndGoRepository
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @get:Rule
    val backend = Backend()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The test and the hand-built view model share this instance, so values the test writes before
     * a call are what the view model reads.
     */
    private val settings = MeltavoPreferences(context, MainScope())

    /**
     * Each test calls this in its body, after the Backend rule has started its server. The
     * constructor arguments are positional, so their order must follow MainViewModel's
     * constructor.
     */
    private fun viewModel(): MainViewModel {
        val network = NetworkModule()
        // AuthInterceptor reads tokens from the shared settings, so tokens saved by a test go out
        // with the requests.
        val transport = network.createTransportProvider(context, AuthInterceptor(settings))
        val info = network.provideInfoRetrofit(transport)
        val catalog = network.provideCatalogRetrofit(transport)
        val meltavo = network.provideMeltavoRetrofit(transport)
        val db = DatabaseModule()
        val store = db.provideStoreDatabase(context)
        val meltavoDb = db.provideMeltavoDatabase(context)
        val analytics = YandexAnalyticsTracker(context)
        // UserPreferences needs a ProfileActions, and none of its callbacks matter to these tests.
        val noActions = object : ProfileActions {
            override fun onBack() {}
            override fun onSkip() {}
            override fun onConfirm() {}
            override fun submitProfile(fullName: String, phone: String, email: String?) {}
            override fun onDismiss() {}
            override fun onRetry() {}
        }
        val userPreferences = UserPreferences(context, MainScope(), noActions)
        return MainViewModel(
            StoriesRepository(StoriesLocalRepository(store), StoriesRemoteRepository(info)),
            LoyaltyRepository(LocalDataCache(settings, store), ApiRepository(info, catalog)),
            ShopRepository(db.provideCommonDatabase(context)),
            ScanAndGoRepository(catalog.create(ScanAndGoCartApi::class.java)),
            StoreRemoteRepository(meltavo),
            NotificationRepository(NotificationLocalRepository(meltavoDb), NotificationRemoteRepository(meltavo, settings)),
            ProfileRepository(MeltavoRepository(meltavo, settings), RegionLocalRepository(meltavoDb),
                UserRepository(userPreferences, settings), userPreferences),
            CardRepository(RemoteCardRepository(meltavo), LocalCardRepository(meltavoDb)),
            QrCodeRepository(QrCodeRemoteSource(meltavo, analytics), QrCodeLocalSource(meltavoDb)),
            PushRepository(meltavo, settings),
            ChipsAmountUseCase(MeltavoRemoteRepository(meltavo), settings),
            OfferRepository(OfferRemoteRepository(meltavo), OfferLocalRepository(meltavoDb)),
            AffiliateOfferRepository(LocalAffiliateSource(store), RemoteAffiliateSource(info)),
            settings,
            ProductCatalogRepository(CatalogRepository(store), ProductCatalogApi(catalog)),
            ChequeRepository(ChequeRemoteDataSource(meltavo)),
            analytics
        )
    }

    @Test
    fun signedInUserDataGivesTheCachedScannerShop() {
        // The scanner shop is seeded only in local preferences before loadUserData runs.
        settings.putString("local_scan_shop_id", "0001")
        settings.putString("local_scan_shop_name", "Central")

        val viewModel = viewModel()
        viewModel.loadUserData()

        // await waits for the first non-null value, which should be the id and name as a pair.
        assertEquals("0001" to "Central", viewModel.scanShop.await())
    }

    @Test
    fun unratedReceiptOfThisWeekIsKeptForTheReminder() {
        // A minute before now, or after it on a Sunday, when this week starts at the time of the check.
        val offset = if (LocalDate.now().dayOfWeek == DayOfWeek.SUNDAY) 60L else -60L
        // Truncating to seconds keeps the time in the JSON free of fractional seconds. On a Monday
        // the receipt is dated 60 s before now, and on a Sunday 60 s after.
        val time = Instant.now().truncatedTo(ChronoUnit.SECONDS).plusSeconds(offset)
        backend.server.addCheque("""{"id":"h1","dateTime":"$time","data":{"chequeNumber":"N1"}}""")

        viewModel().checkReceiptsNotification()

        // The reminder list is written in the background, so the test waits for the key to appear.
        idleUntil { settings.getStringValue("notRatedReceipts", null) != null }
        // The raw JSON is searched for the receipt's id rather than parsed.
        assertTrue(settings.getStringValue("notRatedReceipts", null)!!.contains("\"id\":\"h1\""))
    }

    @Test
    fun aSavedReminderStaysWhenTheNextReceiptIsPicked() {
        // On a Sunday, h0 lies at +120 s and h1 at +60 s, so both still fall after the week's
        // start. On other days they lie at −60 s and −120 s.
        val offset = if (LocalDate.now().dayOfWeek == DayOfWeek.SUNDAY) 120L else -60L
        val time = Instant.now().truncatedTo(ChronoUnit.SECONDS).plusSeconds(offset)
        backend.server.addCheque("""{"id":"h0","dateTime":"$time","data":{"chequeNumber":"N0"}}""")
        backend.server.addCheque("""{"id":"h1","dateTime":"${time.minusSeconds(60)}","data":{"chequeNumber":"N1"}}""")
        // A reminder for h0 is already stored with a scheduled time far ahead.
        val saved = """[{"scheduledTime":"01/01/2030","cheque":{"id":"h0","data":{"chequeNumber":"N0"}}}]"""
        settings.putString("notRatedReceipts", saved)

        viewModel().checkReceiptsNotification()

        // The wait ends once the stored text differs from the seeded one, that is, once the new
        // receipt has been written.
        idleUntil { settings.getStringValue("notRatedReceipts", null) != saved }
        val kept = Gson().fromJson(settings.getStringValue("notRatedReceipts", null), Array<TimedCheque>::class.java)
        // The saved h0 entry stays first, and h1 is added after it.
        assertEquals(listOf("h0", "h1"), kept.map { it.cheque.id })
    }

    @Test
    fun homeShowsTheStoriesAndTheActionBalanceInTheHeader() {
        // Signing in stores a token, so the user, balance and story requests are authorised.
        backend.signInWithVirtualCard("79001112233")
        backend.server.setUser("79001112233", """{"id":42,"firstName":"Анна"}""")
        backend.server.setStories("""[{"id":1,"name":"Новинки","order":1,"active":1,"preview_path":"https://cdn.example/p1.png",
            "screens":[{"id":11,"media_href":"https://cdn.example/s1.png","title":"Сыр","order":1}]},
            {"id":2,"name":"Архив","order":2,"active":0,"preview_path":"https://cdn.example/p2.png",
            "screens":[{"id":21,"media_href":"https://cdn.example/s2.png","title":"Старое","order":1}]}]""")
        // There are two balances. The header is expected to show the one in currency 4 (35), not
        // the one in currency 1 (120).
        backend.server.setBalances("79001112233", """[{"balance":120,"currency":{"id":1}},{"balance":35,"currency":{"id":4}}]""")
        // The action's active window covers the present, so the header shows.
        backend.server.setActionCurrency("""{"academy_action_active":1,"academy_action_active_from":"2020-01-01","academy_action_active_to":"2099-12-31"}""")
        val home = homeScreen()

        idleUntil { home.binding.headerInclude.root.isVisible }
        assertEquals("35", home.binding.headerInclude.root.findViewById<TextView>(R.id.balance_value)!!.text.toString())
        val stories = home.binding.gridList
        // Each preview takes its own width in the row, so an inactive story would show beside it.
        idleUntil { stories.childCount > 0 }
        // Story 2 has active 0, so only "Новинки" may be listed.
        assertEquals(listOf("Новинки"), texts(stories))
        stories.getChildAt(0).performClick()
        // The shadow records the intent the click started, and the test then builds
        // StoriesActivity from it to see the story's screen.
        val started = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(StoriesActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(StoriesActivity::class.java, started).setup().get()
        idleUntil { "Сыр" in texts(screen.window.decorView) }
    }

    @Test
    fun storyDraggedAndSettledBackAfterRotationGoesOn() {
        backend.server.setStories("""[{"id":1,"name":"Новинки","order":1,"active":1,"preview_path":"https://cdn.example/p1.png",
            "screens":[{"id":11,"media_href":"https://cdn.example/s1.png","title":"Сыр","order":1}]}]""")
        val home = homeScreen()
        val stories = home.binding.gridList
        idleUntil { stories.childCount > 0 }
        stories.getChildAt(0).performClick()
        val started = shadowOf(home.requireActivity()).nextStartedActivity
        // recreate() runs before the checks, so the story has to show again after the activity is
        // rebuilt.
        val screen = Robolectric.buildActivity(StoriesActivity::class.java, started).setup().recreate().get()
        idleUntil { "Сыр" in texts(screen.window.decorView) }
        val pager = screen.findViewById<ViewPager2>(R.id.stories_pager)!!
        pager.beginFakeDrag()
        // The fake drag moves nothing, so the pager has to settle back on the same page with the
        // story still shown.
        pager.endFakeDrag()
        idleUntil { pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        assertTrue("Сыр" in texts(screen.window.decorView))
    }

    @Test
    fun storyWhoseVideoCannotBeReadIsStillShown() {
        backend.server.setStories("""[{"id":1,"name":"Новинки","order":1,"active":1,"preview_path":"https://cdn.example/p1.png",
            "screens":[{"id":11,"media_href":"https://cdn.example/s1.mp4","title":"Сыр","order":1}]}]""")
        // Reading the video's metadata from this URL throws, and the story's preview must still be
        // listed.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource("https://cdn.example/s1.mp4", mapOf()), IllegalArgumentException())
        val home = homeScreen()

        val stories = home.binding.gridList
        idleUntil { stories.childCount > 0 }
        assertEquals(listOf("Новинки"), texts(stories))
    }

    @Test
    fun catalogPreviewRowsReboundKeepOneGapBetweenProducts() {
        val home = homeScreen()
        val previews = Gson().fromJson("""[{"id":1,"title":"Новинки","previewType":1,"displayTypeCode":"","previewTypeCode":"","imageUrl":"",
            "list":{"title":"Новинки","id":1,"products":[]}},{"id":2,"title":"Сыры","previewType":2,"displayTypeCode":"","previewTypeCode":"",
            "imageUrl":"","banner":{"title":"Сыры","categoryId":"2","colorIndex":3},"list":{"title":"Сыры","id":2,"products":[]}}]""",
            Array<CatalogPreviewModel>::class.java).toList()
        // The previews are set straight on the LiveData, without a backend call.
        ViewModelProvider(home.requireActivity())[ProductCategoriesFragmentViewModel::class.java].specialCatalogPreviews.value = previews
        val rows = home.binding.navigationInclude.list
        // The screen is laid out on each poll so the rows list binds both rows.
        idleUntil { layOutOnScreen(home.requireView()); rows.childCount == 2 }
        // This rebinds the same two rows. A decoration added again on each bind would raise a
        // row's count to 2.
        rows.adapter!!.notifyDataSetChanged()
        layOutOnScreen(home.requireView())
        // viewOf finds the first nested RecyclerView in each row, which is the product list whose
        // decorations are counted.
        assertEquals(listOf(1, 1), (0 until rows.childCount).map { viewOf(rows.getChildAt(it), RecyclerView::class.java)!!.itemDecorationCount })
    }

    /** A catalog preview row sent again, first with other products, then with no list, shows none of the products it showed before. */
    @Test
    fun catalogPreviewRowSentWithoutAListShowsNoEarlierProducts() {
        val home = homeScreen()
        val previews = ViewModelProvider(home.requireActivity())[ProductCategoriesFragmentViewModel::class.java].specialCatalogPreviews
        // row builds a one-row preview list and appends the given text as its last fields. When
        // given an empty text, the row has no "list" field.
        fun row(list: String) = Gson().fromJson("""[{"id":1,"title":"Новинки","previewType":1,"displayTypeCode":"","previewTypeCode":"","imageUrl":""$list}]""",
            Array<CatalogPreviewModel>::class.java).toList()
        fun product(name: String) = ""","list":{"title":"Новинки","id":1,"products":[{"id":5,"name":"$name","images":[],"pricelist":{"pricelist_id":1,"price":"300"}}]}"""
        val rows = home.binding.navigationInclude.list
        // Each read moves the looper's clock 100 ms, lays the screen out and collects the texts in
        // the rows.
        val shown = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); layOutOnScreen(home.requireView()); texts(rows) }
        previews.value = row(product("Гауда"))
        idleUntil { "Гауда" in shown() }
        previews.value = row(product("Бри"))
        idleUntil { shown().let { "Бри" in it && "Гауда" !in it } }
        previews.value = row("")
        idleUntil { "Бри" !in shown() }
        // The row's title has to show exactly once, and the first product, Гауда, must not show.
        assertEquals(listOf("Новинки"), shown().filter { it == "Новинки" || it == "Гауда" })
    }

    /** A row of products with a banner lists its products also when the banner names no colour. */
    @Test
    fun catalogPreviewBannerWithoutAColourStillListsItsProducts() {
        val home = homeScreen()
        // Unlike the rebind test's banner, this one has no colorIndex.
        val previews = Gson().fromJson("""[{"id":2,"title":"Сыры","previewType":2,"displayTypeCode":"","previewTypeCode":"","imageUrl":"",
            "banner":{"title":"Сыры","categoryId":"2"},"list":{"title":"Сыры","id":2,"products":[{"id":5,"name":"Гауда","images":[],"pricelist":{"pricelist_id":1,"price":"300"}}]}}]""",
            Array<CatalogPreviewModel>::class.java).toList()
        ViewModelProvider(home.requireActivity())[ProductCategoriesFragmentViewModel::class.java].specialCatalogPreviews.value = previews
        val rows = home.binding.navigationInclude.list
        idleUntil { layOutOnScreen(home.requireView()); rows.childCount == 1 }
        // A second layout after the row exists lets the nested product list bind its items.
        layOutOnScreen(home.requireView())
        assertTrue("Гауда" in texts(rows))
    }

    @Test
    fun deliveryMapActionOpensTheDeliveryAddressMap() {
        val home = homeScreen()
        // The generated direction is used, so the action's own arguments decide the delivery
        // state.
        home.navController.navigate(MainFragmentDirections.toDeliveryMap())
        idleUntil { home.navController.currentDestination?.id == R.id.delivery_service }
        val state = home.navController.currentBackStackEntry!!.arguments!!.getParcelable("deliveryServiceState", DeliveryServiceState::class.java)
        assertEquals(Destination.SELECT_DELIVERY_ADDRESS, state!!.route)
    }

    @Test
    fun aStorePromptForTheLatestReceiptWithdrawsTheAppPrompt() {
        // A stored user with a personUid is seeded for the rating lookup.
        settings.putString("RENNONOR_USER", """{"personUid":"p-1"}""")
        backend.server.addCheque("""{"id":"h1","dateTime":"2024-05-03T09:00:00Z","data":{"chequeNumber":"N1"}}""")
        val viewModel = viewModel()
        viewModel.getRatingSettings()

        // Both prompts wait 5 s; the store's then looks up the latest receipt.
        viewModel.receiptDetailsEvent.awaitUntil { it != null }
        // Once the store's receipt prompt has fired, the app's own rating prompt has to be off.
        assertEquals(false, viewModel.showAppRating.value)
    }
}
