package com.ru.rennonor.ui.main.fragment.receipts_history

import app.core.Result2
import com.ru.rennonor.Backend
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.ui.main.fragment.receipt_details.CheckDetailsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Receipts: the history in pages, one month of it, and one receipt with its lines by number. */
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
        assertEquals(listOf("N3", "N2"), history.cheques.awaitUntil { it?.size == 2 }.map { it.chequeId })

        val details = graphViewModel(CheckDetailsViewModel::class.java)
        details.loadReceipt("N2")
        val receipt = (details.receiptLiveData.awaitUntil { it is Result2.Success } as Result2.Success).data
        assertEquals(250.5f, receipt.sum)
        assertEquals("Магазин на Ленина", receipt.storeName)
        assertEquals(listOf("Хлеб"), receipt.chequeLines!!.map { it.name })
    }
}
