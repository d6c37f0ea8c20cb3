package com.ru.rennonor.ui.main.fragment.receipts_history

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.Result
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.signInWithVirtualCard
import com.ru.rennonor.texts
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.fragment.receipt_details.CheckDetailsViewModel
import com.rennonor.data.model.remote.meltavo.cheque.toChequeEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Receipts: the history in pages, one month of it, and one receipt with its lines by number; all months shown under "Все". */
@RunWith(RobolectricTestRunner::class)
class ReceiptsHistoryViewModelTest {

    @get:Rule
    val backend = Backend()

    private fun cheque(number: String, date: String, sum: Double) = """{"id":"h$number","dateTime":"$date",
        "location":{"description":"Магазин на Ленина"},"data":{"chequeNumber":"$number","amount":{"amount":$sum},
        "chequeItems":[{"positionId":1,"description":"Хлеб","count":2,"amount":$sum,"itemId":"77"}]}}"""

    @Test
    fun historyPagesMonthFilterAndOneReceipt() {
        backend.server.addCheque(cheque("N1", "2024-04-20T09:00:00Z", 100.0))
        backend.server.addCheque(cheque("N2", "2024-05-03T09:00:00Z", 250.5))
        backend.server.addCheque(cheque("N3", "2024-05-20T09:00:00Z", 80.0))
        val history = graphViewModel(ReceiptsHistoryViewModel::class.java)

        history.loadCheques(2, 0)
        assertEquals(listOf("N3", "N2"), history.cheques.awaitUntil { it?.size == 2 }.map { it.chequeId })
        history.loadCheques(2, 2)
        assertEquals(listOf("N3", "N2", "N1"), history.cheques.awaitUntil { it?.size == 3 }.map { it.chequeId })

        val may = Calendar.getInstance().apply { clear(); set(2024, Calendar.MAY, 1) }
        val month = MonthItem(SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()), "Май", may)
        history.loadCheques(15, 0, month.formattedDate, month.formattedEndDate)
        val page = history.chequesEvent.awaitUntil { it is Result.Success } as Result.Success
        assertEquals(listOf("N3", "N2"), page.data.map { it.toChequeEntity().chequeId })

        val details = graphViewModel(CheckDetailsViewModel::class.java)
        details.loadReceipt("N2")
        val receipt = (details.receiptLiveData.awaitUntil { it is Result.Success } as Result.Success).data
        assertEquals(250.5f, receipt.sum)
        assertEquals("Магазин на Ленина", receipt.storeName)
        assertEquals(listOf("Хлеб"), receipt.chequeLines!!.map { it.name })
    }

    /**
     * The month labels take more than the width of a 1080 by 1920 screen. From October on there are enough of them for a
     * label that showed a month to be recycled for "Все" on scrolling back; before that none is.
     */
    @Test
    @Config(qualifiers = "w270dp-h480dp-xxxhdpi")
    fun allMonthsShowAfterTheMonthLabelsScrollAwayAndBack() {
        backend.signInWithVirtualCard("79005550033")
        backend.server.addCheque(cheque("N4", "2021-07-01T09:00:00Z", 60.0))
        backend.server.addCheque(cheque("N5", "2020-03-10T09:00:00Z", 40.0))
        val host = openPurchaseHistory()
        val stores = { host.requireView().findViewById<RecyclerView>(R.id.list)?.takeIf { it.isShown }?.let { texts(it).count { text -> text == "Магазин на Ленина" } } }
        idleUntil { layOutOnScreen(host.requireView()); stores() == 2 }

        // "Все" scrolls out of sight and back onto a label that showed a month.
        val months = host.requireView().findViewById<RecyclerView>(R.id.filterMonths)!!
        months.scrollBy(5000, 0)
        months.scrollBy(-5000, 0)
        shadowOf(Looper.getMainLooper()).idle()
        layOutOnScreen(host.requireView())
        assertEquals(2, stores())
    }

    /** A month of an earlier year gets its own header, and its receipts are not listed under the month shown before it. */
    @Test
    fun receiptsOfAnEarlierYearGetTheirOwnMonthHeader() {
        backend.signInWithVirtualCard("79005550044")
        backend.server.addCheque(cheque("N6", "2021-03-10T09:00:00Z", 60.0))
        backend.server.addCheque(cheque("N7", "2021-02-10T09:00:00Z", 50.0))
        backend.server.addCheque(cheque("N8", "2020-03-10T09:00:00Z", 40.0))
        val host = openPurchaseHistory()
        val list = { host.requireView().findViewById<RecyclerView>(R.id.list)?.takeIf { it.isShown } }
        idleUntil { layOutOnScreen(host.requireView()); list()?.let { texts(it).count { text -> text == "Магазин на Ленина" } } == 3 }
        assertEquals(listOf("Март", "Февраль", "Март"), texts(list()!!).filter { it == "Март" || it == "Февраль" })
        // Leaving the history puts its shared paging state back for the next test.
        host.navController.navigateUp()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The purchase history, opened from the account; the main activity's navigation host is returned. */
    private fun openPurchaseHistory(): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        host.navController.navigate(R.id.fragmentLk)
        shadowOf(Looper.getMainLooper()).idle()
        host.requireView().findViewById<View>(R.id.to_purchase_history)!!.performClick()
        return host
    }
}
