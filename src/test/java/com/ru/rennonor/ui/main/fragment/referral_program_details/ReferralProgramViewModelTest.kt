/*
 * Checks the referral program both at the view model level and from the home screen. The fake
 * backend returns the program's text and banner flags; the view model exposes the description and
 * builds the share link from a card number. The home banner, bound to priceInclude, must navigate
 * to the program screen, which shows the signed-in card's link.
 */
package com.ru.rennonor.ui.main.fragment.referral_program_details

import androidx.core.view.isVisible
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.homeScreen
import com.ru.rennonor.idleUntil
import com.ru.rennonor.signInWithVirtualCard
import com.ru.rennonor.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Referral program: its description from the backend, and the link to share built from the card number; the home banner opens it with the user's card. */
@RunWith(RobolectricTestRunner::class)
class ReferralProgramViewModelTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun programTextAndTheCardsReferralLink() {
        backend.server.setReferralProgram("""{"about":"Приведите друга и получите 300 баллов","banner_show":1}""")
        val viewModel = graphViewModel(ReferralProgramViewModel::class.java)
        // No load method is called, so programResult is awaited right after the view model is
        // built.
        assertEquals("Приведите друга и получите 300 баллов", viewModel.programResult.awaitUntil { it != null }.about)

        viewModel.buildReferralUrl("2000000000001")
        // referralUrl is read with .value and not awaited, so buildReferralUrl must set it before
        // returning.
        assertEquals("https://www.verno-info.ru/referral-to-store?id=2000000000001", viewModel.referralUrl.value)
    }

    @Test
    fun homeBannerOpensTheProgramWithTheLinkOfTheUsersCard() {
        // The card number returned by sign-in is the id that the shown link must end with.
        val card = backend.signInWithVirtualCard("79001112233")
        backend.server.setUser("79001112233", """{"id":42,"firstName":"Анна"}""")
        backend.server.setReferralProgram("""{"about":"Приведите друга","banner_show":1,"banner_title":"Пригласите друга"}""")
        val home = homeScreen()
        idleUntil { home.binding.priceInclude.root.isVisible }

        home.binding.priceInclude.root.performClick()
        idleUntil { home.navController.currentDestination?.id == R.id.referral_program_details }
        // The host's primary navigation fragment is the referral screen just navigated to. Its
        // texts are polled until the link appears.
        val screen = home.parentFragmentManager.primaryNavigationFragment!!.requireView()
        idleUntil { texts(screen).contains("https://www.verno-info.ru/referral-to-store?id=$card") }
    }
}
