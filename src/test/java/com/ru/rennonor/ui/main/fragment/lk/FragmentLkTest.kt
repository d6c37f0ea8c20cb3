package com.ru.rennonor.ui.main.fragment.lk

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.sign.SignActivity
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Personal cabinet: the greeting on the main screen opens it; it greets the user by name, shows the account rows, leads to history and coupons, and signs out. */
@RunWith(RobolectricTestRunner::class)
class FragmentLkTest {

    @get:Rule
    val backend = Backend()

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun greeting(activity: MainActivity): SemanticsNode? = composeRoots(activity.window.decorView)
        .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
        .firstOrNull { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "Анна" } }

    @Test
    fun greetingOpensTheCabinetWithTheAccountRows() {
        backend.server.setUser("", """{"id":1,"firstName":"Анна"}""")
        MeltavoPreferences(ApplicationProvider.getApplicationContext(), MainScope()).saveTokens("access", "refresh")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        val nav = host.navController
        fun tap(id: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            host.requireView().findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        idleUntil { greeting(activity) != null }
        greeting(activity)!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { nav.currentDestination?.id == R.id.fragmentLk }
        assertEquals("Анна", host.requireView().findViewById<TextView>(R.id.welcomeHeader)!!.text.toString())

        val shown = listOf(R.id.to_profile, R.id.to_purchase_history, R.id.to_active_coupons, R.id.to_card_info, R.id.exit, R.id.to_choose_region)
            .map { host.requireView().findViewById<View>(it)!!.visibility }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), shown)
        tap(R.id.to_purchase_history)
        assertEquals(R.id.fragmentPurchaseHistory, nav.currentDestination!!.id)
        nav.popBackStack()
        tap(R.id.to_active_coupons)
        assertEquals(R.id.fragmentCoupons, nav.currentDestination!!.id)
        nav.popBackStack()

        tap(R.id.exit)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SignActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
