/*
 * Two Robolectric tests run against the server of the Backend rule. The first seeds bonus
 * programmes and balances and builds AllBonusViewModel and BelleDorViewModel through their
 * factories over the app's private preferences. It then checks the list that fetchBonuses returns
 * and the units that loadDetails returns. The second signs in with a virtual card, taps the home
 * screen's QR image and follows the nested NavHostFragment of the QrCardFragment sheet into
 * AllBonusFragment. After a row tap it goes on into BelleDorFragment, checking the rows' texts and
 * the card number. Every wait goes through idleUntil, with no fixed delays.
 */
package com.alretra.balance.v2.ui.bonus.all

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.alretra.balance.v2.ui.bonus.detail.BelleDorFragment
import com.alretra.balance.v2.ui.bonus.detail.BelleDorViewModel
import com.alretra.balance.v2.ui.bonus.detail.adapter.model.BelleDorTypeModel
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.homeScreen
import com.ru.rennonor.idleUntil
import com.ru.rennonor.signInWithVirtualCard
import com.ru.rennonor.texts
import com.ru.rennonor.ui.qr_code.QrCardFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bonuses sheet: the points first, then every bonus of the programme with its dates and the user's balance in it; a bonus's description; both lists and the card number in the QR sheet the home screen opens. */
@RunWith(RobolectricTestRunner::class)
class AllBonusViewModelTest {

    /**
     * The rule provides the server for each test; the server is seeded before any screen or view
     * model asks it for data.
     */
    @get:Rule val backend = Backend()

    @Test
    fun pointsFirstThenEachBonusWithItsBalanceAndDescription() {
        backend.server.setBonuses("""[
            {"currency_id":"3","currency_name":"Фишки","is_active":1,"currency_active_from":"2024-01-01","currency_active_to":"2024-12-31","preview_image":"f3"},
            {"currency_id":"5","currency_name":"Belle Dor","is_active":1,"currency_active_from":"2024-02-01","currency_active_to":"2024-03-01","preview_image":"f5"}]""")
        // Balances are set under an empty key here, while the second test sets them under the
        // signed-in phone.
        backend.server.setBalances("", """[{"balance":120,"currency":{"id":1,"name":"Баллы"}},{"balance":12,"currency":{"id":3,"name":"Фишки"}}]""")
        // As AllBonusFragment builds it, over the app's preferences.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val viewModel = AllBonusViewModel.BonusViewModelFactory(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
            .create(AllBonusViewModel::class.java)

        val bonuses = runBlocking { viewModel.fetchBonuses() }
        // The points row comes first with no start date, then each programme in server order.
        // Фишки takes balance 12 from the entry with currency id 3, and Belle Dor has no balance
        // entry, so it shows "0". Dates go from yyyy-MM-dd to dd.MM.yyyy, so 2024-01-01 becomes
        // 01.01.2024.
        assertEquals(listOf(Triple("Баллы", "120", ""), Triple("Фишки", "12", "01.01.2024"), Triple("Belle Dor", "0", "01.02.2024")),
            bonuses.map { Triple(it.name, it.count, it.timeStart) })
        assertEquals("31.12.2024", bonuses[1].timeEnd)

        // A tapped bonus (or the home screen's bonus widget) opens its description.
        backend.server.setBonusDetail("5", """{"header":"Belle Dor","image":"f5","units":[{"type":"title","content":"Как копить"},{"type":"text","content":"1 балл за 100 ₽"}]}""")
        val detail = BelleDorViewModel.BelleDorViewModelFactory(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
            .create(BelleDorViewModel::class.java)
        // Each unit's type string maps to a BelleDorTypeModel ("title" to Title, "text" to Text),
        // and its content is kept as sent.
        assertEquals(listOf(BelleDorTypeModel.Title to "Как копить", BelleDorTypeModel.Text to "1 балл за 100 ₽"),
            runBlocking { detail.loadDetails("5") }.map { it.type to it.content })
    }

    @Test
    fun homeCardOpensTheQrSheetWithTheBonusRowsAndTheCardNumber() {
        val card = backend.signInWithVirtualCard("79001112233")
        backend.server.setUser("79001112233", """{"id":42,"firstName":"Анна"}""")
        backend.server.setBonuses("""[{"currency_id":"5","currency_name":"Belle Dor","is_active":1,"currency_active_from":"2024-02-01","currency_active_to":"2024-03-01","preview_image":"f5"}]""")
        backend.server.setBalances("79001112233", """[{"balance":120,"currency":{"id":1,"name":"Баллы"}}]""")
        backend.server.setBonusDetail("5", """{"header":"Belle Dor","image":"f5","units":[{"type":"title","content":"Как копить"},{"type":"text","content":"1 балл за 100 ₽"}]}""")
        val home = homeScreen()
        // The card's QR code from the backend is drawn on the home screen, and a tap on it opens the sheet.
        idleUntil { home.binding.bannerInclude.iVQrCode.drawable is BitmapDrawable }
        home.binding.bannerInclude.iVQrCode.performClick()
        idleUntil { home.requireActivity().supportFragmentManager.findFragmentByTag("TAG") is QrCardFragment }
        val sheet = home.requireActivity().supportFragmentManager.findFragmentByTag("TAG") as QrCardFragment
        val nav = sheet.childFragmentManager.findFragmentById(R.id.fCV) as NavHostFragment
        // The list fragment is reached as the nav host's primary navigation fragment; the wait
        // ends when its RecyclerView has two child rows, the points row and the single programme.
        idleUntil { (nav.childFragmentManager.primaryNavigationFragment as? AllBonusFragment)?.binding?.rvBonuses?.childCount == 2 }
        val all = nav.childFragmentManager.primaryNavigationFragment as AllBonusFragment
        assertEquals(card, all.binding.tvCardNumber.text.toString())
        // The helper flattens the rows in order, so each row gives its balance before its name.
        assertEquals(listOf("120", "Баллы", "0", "Belle Dor"), texts(all.binding.rvBonuses))

        // Child 1 is the Belle Dor row. Clicking it navigates within the same nav host to
        // BelleDorFragment, whose two content rows are awaited next.
        all.binding.rvBonuses.getChildAt(1).performClick()
        idleUntil { (nav.childFragmentManager.primaryNavigationFragment as? BelleDorFragment)?.binding?.rvDetailContent?.childCount == 2 }
        val detail = nav.childFragmentManager.primaryNavigationFragment as BelleDorFragment
        assertEquals(listOf("Как копить", "1 балл за 100 ₽"), texts(detail.binding.rvDetailContent))
    }
}
