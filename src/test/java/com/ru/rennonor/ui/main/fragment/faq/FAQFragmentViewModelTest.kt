/*
 * Checks the FAQ view model and screen against the fake server. The loaded question is laid out as
 * a row on the opened screen. After the server's "faq-all" call is made to fail, a refresh must
 * still yield the earlier answer, with refresh progress ending false.
 */
package com.ru.rennonor.ui.main.fragment.faq

import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.onScreen
import com.ru.rennonor.openScreen
import com.ru.rennonor.texts
import com.ru.rennonor.await
import com.ru.rennonor.graphViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** FAQ: the answers come from the backend and stay readable when it cannot be reached. */
@RunWith(RobolectricTestRunner::class)
class FAQFragmentViewModelTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun answersComeFromTheBackendAndStayReadableOffline() {
        backend.server.setFaqs("""[{"id":1,"question":"Как получить карту?","answer":"В любом магазине."}]""")
        val viewModel = graphViewModel(FAQFragmentViewModel::class.java)
        assertEquals(listOf("Как получить карту?"), viewModel.faqs.await().map { it.question })
        // The screen lays the question's row out on it.
        val screen = openScreen(R.id.faqFragment)
        val rows = screen.findViewById<RecyclerView>(R.id.rvFaq)!!
        // Layout is repeated on each poll until the question text shows in the rows, since loading
        // and binding finish on later looper passes.
        idleUntil { layOutOnScreen(screen); "Как получить карту?" in texts(rows) }
        assertTrue(onScreen(rows.getChildAt(0), screen))

        backend.server.setFailing("faq-all", true)
        // Clearing the value first means await can only return data produced by the refresh, not
        // the list still held from the first load.
        viewModel.faqs.value = null
        viewModel.refresh()
        assertEquals(listOf("В любом магазине."), viewModel.faqs.await().map { it.answer })
        // Progress is expected off after the failed call as well.
        assertEquals(false, viewModel.refreshProgress.value)
    }
}
