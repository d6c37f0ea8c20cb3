package com.ru.rennonor.ui.main.fragment.referral_program_details

import com.ru.rennonor.Backend
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Referral program: its description from the backend, and the link to share built from the card number. */
@RunWith(RobolectricTestRunner::class)
class ReferralProgramViewModelTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun programTextAndTheCardsReferralLink() {
        backend.server.setReferralProgram("""{"about":"Приведите друга и получите 300 баллов","banner_show":1}""")
        val viewModel = graphViewModel(ReferralProgramViewModel::class.java)
        assertEquals("Приведите друга и получите 300 баллов", viewModel.programResult.awaitUntil { it != null }.about)

        viewModel.buildReferralUrl("2000000000001")
        assertEquals("https://www.verno-info.ru/referral-to-store?id=2000000000001", viewModel.referralUrl.value)
    }
}
