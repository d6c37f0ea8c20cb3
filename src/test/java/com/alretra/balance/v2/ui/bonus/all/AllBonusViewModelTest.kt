package com.alretra.balance.v2.ui.bonus.all

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alretra.balance.v2.ui.bonus.detail.BelleDorViewModel
import com.alretra.balance.v2.ui.bonus.detail.adapter.model.BelleDorTypeModel
import com.ru.rennonor.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bonuses sheet: the points first, then every bonus of the programme with its dates and the user's balance in it; a bonus's description. */
@RunWith(RobolectricTestRunner::class)
class AllBonusViewModelTest {

    @get:Rule val backend = Backend()

    @Test
    fun pointsFirstThenEachBonusWithItsBalanceAndDescription() {
        backend.server.setBonuses("""[
            {"currency_id":"3","currency_name":"Фишки","is_active":1,"currency_active_from":"2024-01-01","currency_active_to":"2024-12-31","preview_image":"f3"},
            {"currency_id":"5","currency_name":"Belle Dor","is_active":1,"currency_active_from":"2024-02-01","currency_active_to":"2024-03-01","preview_image":"f5"}]""")
        backend.server.setBalances("", """[{"balance":120,"currency":{"id":1,"name":"Баллы"}},{"balance":12,"currency":{"id":3,"name":"Фишки"}}]""")
        // As AllBonusFragment builds it, over the app's preferences.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val viewModel = AllBonusViewModel.BonusViewModelFactory(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
            .create(AllBonusViewModel::class.java)

        val bonuses = runBlocking { viewModel.fetchBonuses() }
        assertEquals(listOf(Triple("Баллы", "120", ""), Triple("Фишки", "12", "01.01.2024"), Triple("Belle Dor", "0", "01.02.2024")),
            bonuses.map { Triple(it.name, it.count, it.timeStart) })
        assertEquals("31.12.2024", bonuses[1].timeEnd)

        // A tapped bonus (or the home screen's bonus widget) opens its description.
        backend.server.setBonusDetail("5", """{"header":"Belle Dor","image":"f5","units":[{"type":"title","content":"Как копить"},{"type":"text","content":"1 балл за 100 ₽"}]}""")
        val detail = BelleDorViewModel.BelleDorViewModelFactory(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
            .create(BelleDorViewModel::class.java)
        assertEquals(listOf(BelleDorTypeModel.Title to "Как копить", BelleDorTypeModel.Text to "1 балл за 100 ₽"),
            runBlocking { detail.loadDetails("5") }.map { it.type to it.content })
    }
}
