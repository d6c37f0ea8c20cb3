/*
 * Starts MainActivity with VIEW intents and checks where its navigation graph lands. The open
 * helper waits for the delivery_service destination and then reads the DeliveryServiceState passed
 * in that back-stack entry's arguments. The bank-return link and the delivery link are therefore
 * judged by that state. The coupon link is judged by its destination alone.
 */
package com.ru.rennonor.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.rennonor.delivery.ui.addresses.utils.DeliveryServiceState
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import navigation.Destination
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Links into the app: the bank's return link opens the paid delivery order, a push's link the delivery service or coupons. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @get:Rule
    val backend = Backend()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Starts the activity the system picks for [link] and returns the delivery service it opens. */
    private fun open(link: Intent): DeliveryServiceState {
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController
        idleUntil { nav.currentDestination?.id == R.id.delivery_service }
        // The state travels as the "deliveryServiceState" argument of the delivery_service entry.
        return nav.currentBackStackEntry!!.arguments!!.getParcelable("deliveryServiceState", DeliveryServiceState::class.java)!!
    }

    @Test
    fun bankReturnLinkOpensThePaidOrder() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("myapp://delivery.example?orderNumber=o7")).setPackage(context.packageName)
        // The package is set so only this app's activities can match. This checks that the
        // manifest's filter sends the custom-scheme link to MainActivity.
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // After resolving, the intent is aimed at MainActivity directly. The orderNumber o7 is
        // expected back in the destination as "order_details/o7".
        assertEquals("order_details/o7", open(link.setClass(context, MainActivity::class.java)).destination)
    }

    @Test
    fun pushLinkOpensTheDeliveryService() {
        val link = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://shop.example/mobile-link/delivery-catalog"))
        // The delivery-catalog path opens the delivery service at the address-selection route.
        assertEquals(Destination.SELECT_DELIVERY_ADDRESS, open(link).route)
    }

    @Test
    fun personalCouponsLinkWithoutAnAccountOpensNoAccess() {
        val link = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://shop.example/mobile-link/profile/personal-coupons"))
        // No tokens are saved in this test, so the app has no signed-in account when the link
        // arrives.
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController
        idleUntil { nav.currentDestination?.id == R.id.fragmentNoAccess }
    }
}
