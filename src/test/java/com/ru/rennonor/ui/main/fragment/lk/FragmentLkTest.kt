/*
 * Exercises the personal cabinet screens end to end in MainActivity under Robolectric, with the
 * fake server seeded per test. openCabinet saves tokens when given and starts the activity. It
 * then finds the Compose greeting by walking every Compose root's semantics tree for the user's
 * first name, invokes its click action, and waits for the cabinet destination. The tap helper
 * idles the main looper around a click. The tests cover the account rows and navigation, binding a
 * plastic card, changing the e-mail with a six-digit code, and deleting the account with an SMS
 * code and a reason. Both exit paths must end by starting SignActivity.
 */
package com.ru.rennonor.ui.main.fragment.lk

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.session.MeltavoPreferences
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.signInWithVirtualCard
import com.ru.rennonor.texts
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.fragment.meltavo_card.CardMeltavoFragment
import com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.ReasonBottomSheetDialog
import com.ru.rennonor.ui.sign.SignActivity
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Personal cabinet: the greeting on the main screen opens it; it greets the user by name, shows the account rows, leads to history and coupons, binds a card, changes the e-mail, deletes the account and signs out. */
@RunWith(RobolectricTestRunner::class)
class FragmentLkTest {

    @get:Rule
    val backend = Backend()

    /**
     * Walks the view tree depth-first and collects each Compose root. A root is not descended
     * into, because its content is reached through semantics rather than child views.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens a semantics subtree in pre-order, each node before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Returns the first node whose Text entries include the seeded first name, or null while the
     * Compose home screen has not drawn it yet. Nodes without text get an empty list from orEmpty
     * and simply do not match.
     */
    private fun greeting(activity: MainActivity): SemanticsNode? = composeRoots(activity.window.decorView)
        .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
        .firstOrNull { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "Анна" } }

    /** Starts MainActivity signed in (with [accessToken] when given) and opens the cabinet by the home greeting. */
    private fun openCabinet(accessToken: String? = "access"): Pair<MainActivity, NavHostFragment> {
        // Tokens are written before the activity is built so it starts signed in. With null, the
        // caller has already signed in through the server, as the card test does.
        accessToken?.let { MeltavoPreferences(ApplicationProvider.getApplicationContext(), MainScope()).saveTokens(it, "refresh") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        idleUntil { greeting(activity) != null }
        // Invoking the node's OnClick action taps the Compose greeting, which has no View for
        // performClick.
        greeting(activity)!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { host.navController.currentDestination?.id == R.id.fragmentLk }
        return activity to host
    }

    /**
     * The view is looked up in the host's current view, so it finds rows of whichever destination
     * is shown. The looper is idled before and after the click.
     */
    private fun tap(host: NavHostFragment, id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        host.requireView().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun greetingOpensTheCabinetWithTheAccountRows() {
        backend.server.setUser("", """{"id":1,"firstName":"Анна"}""")
        val (activity, host) = openCabinet()
        val nav = host.navController
        fun tap(id: Int) = tap(host, id)
        assertEquals("Анна", host.requireView().findViewById<TextView>(R.id.welcomeHeader)!!.text.toString())

        val shown = listOf(R.id.to_profile, R.id.to_purchase_history, R.id.to_active_coupons, R.id.to_card_info, R.id.exit, R.id.to_choose_region)
            .map { host.requireView().findViewById<View>(it)!!.visibility }
        // Visibilities are compared in list order: the five account rows are shown, and the region
        // row, listed last, is gone for a signed-in user.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), shown)
        // Each row a user taps shows its word (the back button its image) and takes room on the screen.
        layOutOnScreen(host.requireView())
        // A row counts as unseen when it has zero height after layout. It also counts when all its
        // texts are blank and it is not an ImageView with a drawable, which is how the back button
        // passes.
        val unseen = listOf(R.id.to_profile, R.id.to_purchase_history, R.id.to_active_coupons, R.id.to_card_info, R.id.to_bind_card,
            R.id.to_feedback, R.id.exit, R.id.btn_delete_profile, R.id.btn_back)
            .map { host.requireView().findViewById<View>(it)!! }
            .filter { it.height == 0 || (texts(it).all(String::isBlank) && (it as? ImageView)?.drawable == null) }
        // Mapping to resource entry names makes a failure name the unseen rows instead of giving
        // only a count.
        assertEquals(emptyList<String>(), unseen.map { activity.resources.getResourceEntryName(it.id) })
        // The region row and the sign-in button are for anonymous users, hidden here, but have their words too.
        assertTrue(listOf(R.id.to_choose_region, R.id.btn_sign_in).all { texts(host.requireView().findViewById(it)!!).any(String::isNotBlank) })
        tap(R.id.to_purchase_history)
        assertEquals(R.id.fragmentPurchaseHistory, nav.currentDestination!!.id)
        // The month labels wrap their text, so several show side by side.
        val months = host.requireView().findViewById<RecyclerView>(R.id.filterMonths)!!
        layOutOnScreen(months)
        assertTrue(months.childCount > 1)
        nav.popBackStack()
        tap(R.id.to_active_coupons)
        assertEquals(R.id.fragmentCoupons, nav.currentDestination!!.id)
        nav.popBackStack()

        tap(R.id.exit)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SignActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun activateCardBindsAPlasticCardWithItsCode() {
        backend.server.setUser("79001234567", """{"id":2,"firstName":"Анна"}""")
        backend.server.addPlasticCard("2000000000017", "4321")
        // The server holds a plastic card with its code. Signing in with a virtual card gives the
        // number the account has before binding.
        val virtual = backend.signInWithVirtualCard("79001234567")
        val (_, host) = openCabinet(null)

        tap(host, R.id.to_bind_card)
        assertEquals(R.id.cardMeltavoFragment, host.navController.currentDestination!!.id)
        // primaryNavigationFragment is the destination currently shown in the host, here the card
        // binding screen.
        val screen = host.childFragmentManager.primaryNavigationFragment as CardMeltavoFragment
        // The number field comes first in the layout, the code second.
        val (number, code) = edits(screen.requireView())
        number.setText("2000000000017")
        // "1111" differs from the seeded code "4321", so binding must fail with the error dialog
        // and leave the virtual card on the account.
        code.setText("1111")
        tap(host, R.id.btn_bind)
        // The as? cast keeps the poll going until an AppCompat dialog is the latest one and is
        // showing.
        idleUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        val error = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Неверный номер карты или код", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(virtual, backend.server.card("79001234567"))

        code.setText("4321")
        Thread.sleep(600) // the bind button takes one tap in 500 ms
        tap(host, R.id.btn_bind)
        idleUntil { host.navController.currentDestination?.id == R.id.fragmentLk }
        // After the right code the app returns to the cabinet, and the server records the plastic
        // number for the phone.
        assertEquals("2000000000017", backend.server.card("79001234567"))
    }

    @Test
    fun profileEmailSheetTakesANewAddressWithTheCodeSentToIt() {
        backend.server.setUser("", """{"id":1,"firstName":"Анна"}""")
        backend.server.setEmail("", "anna@mail.example")
        // The profile is seeded with an e-mail and a questionnaire group holding an eCheque Select
        // question. The test waits for edit_email to become visible before tapping it.
        backend.server.setQuestions("""[{"id":3,"name":"Электронные чеки","questions":[{"id":30,"name":"Чеки",
            "questionType":"Select","logicalName":"eCheque","fixedAnswers":[{"id":19,"name":"На e-mail"}]}]}]""")
        val (_, host) = openCabinet()
        tap(host, R.id.to_profile)
        idleUntil { host.requireView().findViewById<View>(R.id.edit_email)?.visibility == View.VISIBLE }
        tap(host, R.id.edit_email)
        val profile = host.childFragmentManager.primaryNavigationFragment!!
        // The e-mail sheet is found by its "EMAIL" tag in the profile fragment's child manager.
        // Its pager holds the address page at 0 and the code page at 1.
        val sheet = profile.childFragmentManager.findFragmentByTag("EMAIL")!!
        val pager = sheet.requireView().findViewById<ViewPager2>(R.id.view_pager)!!
        idleUntil { sheet.requireView().findViewById<EditText>(R.id.edit_email) != null }

        sheet.requireView().findViewById<EditText>(R.id.edit_email)!!.setText("new@mail.example")
        sheet.requireView().findViewById<View>(R.id.btn_next)!!.performClick()
        // Next must move the pager to page 1, and all six code fields must exist before the code
        // is typed.
        idleUntil { pager.currentItem == 1 && sheet.requireView().findViewById<View>(R.id.code_6) != null }
        val page = sheet.requireView()
        // Puts one character of the code in each of the six fields in order, then presses confirm.
        // A code shorter than six characters would make substring throw.
        fun confirm(code: String) {
            listOf(R.id.code_1, R.id.code_2, R.id.code_3, R.id.code_4, R.id.code_5, R.id.code_6)
                .forEachIndexed { i, id -> page.findViewById<EditText>(id)!!.setText(code.substring(i, i + 1)) }
            page.findViewById<View>(R.id.btn_confirm)!!.performClick()
        }
        val code = backend.server.lastCode("")
        // The wrong code is picked to differ from the one the server sent: "111111", or "222222"
        // when "111111" was sent. Either way the error text must appear.
        confirm(if (code == "111111") "222222" else "111111")
        idleUntil { page.findViewById<View>(R.id.tv_email_error2)!!.visibility == View.VISIBLE }
        confirm(code)
        idleUntil { profile.childFragmentManager.findFragmentByTag("EMAIL") == null }
        // The right code closes the sheet, and the profile then shows the new address in the
        // masked form asserted.
        idleUntil { host.requireView().findViewById<TextView>(R.id.edit)?.text.toString() == "new***@mail.example" }
    }

    @Test
    fun accountIsDeletedWithTheSmsCodeAndAReason() {
        backend.server.setUser("", """{"id":1,"firstName":"Анна"}""")
        val (activity, host) = openCabinet()
        tap(host, R.id.btn_delete_profile)
        // Confirming the dialog starts deletion and must lead to the SMS code screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.deleteMeltavoProfileCodeFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        // single() also asserts that the code screen has exactly one text field.
        val input = edits(screen.requireView()).single()
        // Types the code, taps send, and takes the last ReasonBottomSheetDialog among the screen's
        // child fragments. It then checks that all five reason rows have text and taps the chosen
        // reason.
        fun sendWithReason(code: String, reason: Int) {
            input.setText(code)
            tap(host, R.id.btn_send)
            val sheet = screen.childFragmentManager.fragments.last { it is ReasonBottomSheetDialog }
            val rows = listOf(R.id.reasonFirst, R.id.reasonSecond, R.id.reasonThird, R.id.reasonFourth, R.id.reasonOther)
                .map { sheet.requireView().findViewById<TextView>(it)!!.text.toString() }
            assertTrue(rows.all { it.isNotBlank() })
            sheet.requireView().findViewById<View>(reason)!!.performClick()
        }
        // The first code is "000000", or "111111" when the server sent "000000", so it is always
        // wrong. The screen must then re-enable and clear the field.
        sendWithReason("000000".takeIf { it != backend.server.lastCode("") } ?: "111111", R.id.reasonFirst)
        idleUntil { input.isEnabled && input.text.isNullOrEmpty() }
        Thread.sleep(600) // the send button takes one tap in 500 ms
        sendWithReason(backend.server.lastCode(""), R.id.reasonSecond)
        // Success is recognised by the dialog message matching the app's success string.
        // Confirming it must start SignActivity.
        idleUntil { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString() == activity.getString(R.string.delete_profile_success_message) }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SignActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Collects every EditText under the view, depth-first in layout order. The card test relies on
     * that order to get the number field first and the code field second.
     */
    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }
}
