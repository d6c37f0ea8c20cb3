/*
 * Drives the main activity from a signed-in start through the store finder to the route dialog. A
 * fake backend serves one store, and Robolectric shadows supply the location fix, the dialog and
 * the package manager. The store and the device differ only in latitude, which fixes the distance
 * the row must show. The same store coordinates reappear in the walking link. The dialog is used
 * twice, first with nothing able to open a maps link and then with a resolver registered for one,
 * so the two route calls only work in this order.
 */
package com.ru.rennonor.ui.main.fragment.shop.shop_map

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import com.google.android.material.tabs.TabLayout
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.tapText
import com.ru.rennonor.texts
import com.ru.rennonor.ui.main.MainActivity
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Route to a store, from a store finder row that shows how far the store is: with no maps app the
 * store page of one is opened, with one the walking route to the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class ChooseRouteDialogFragmentTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun storeRowShowsItsDistanceAndLeadsToTheRoute() {
        val app: Application = ApplicationProvider.getApplicationContext()
        backend.server.setMerchants("""[{"id":1,"title":"Центральный","location":{"description":"Москва, Тверская, 1","latitude":55.5,"longitude":37.25,"region":{"id":20}}}]""")
        // Tokens are saved before the activity is built, so Main starts with a stored session.
        MeltavoPreferences(app, MainScope()).saveTokens("access", "refresh")
        // Both location permissions are granted before setup so that the finder is allowed to read
        // the simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Device at 55.51, 37.25 and store at 55.5, 37.25: 0.01 degree of latitude is about 1.11
        // km, written with a decimal comma under the ru qualifier.
        shadowOf(activity.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.51; longitude = 37.25 })
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        activity.binding!!.bottomNavigation.selectedItemId = R.id.fragmentShops
        idleUntil { host.navController.currentDestination?.id == R.id.fragmentShops }
        // The finder's tab at index 1 is the one this test expects to list the store with its
        // distance.
        host.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        // Views are laid out on each pass, so the distance text counts only once it is part of the
        // drawn hierarchy.
        idleUntil { layOutOnScreen(activity.window.decorView); "1,11 км" in texts(activity.window.decorView) }
        tapText(activity.window.decorView, "Москва, Тверская, 1")
        // The row turns the finder to the map, whose sheet of the store leads to the route.
        idleUntil { activity.window.decorView.findViewById<View>(R.id.route_button)?.hasOnClickListeners() == true }
        layOutOnScreen(activity.window.decorView)
        // The map's region filter shows on its page, not below it.
        val filter = activity.window.decorView.findViewById<View>(R.id.filter_fab)!!
        // The button's bottom edge must not pass its parent's height.
        assertTrue(filter.bottom <= (filter.parent as View).height)

        // Opens the dialog from the store sheet and taps one of its options, idling the main
        // looper after each click so the dialog and any started activity exist before the next
        // step.
        fun route(id: Int) {
            activity.window.decorView.findViewById<View>(R.id.route_button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Which maps app is targeted follows the services check, so both expected links branch on
        // it.
        val google = activity.isServicesAvailable()
        // No activity yet answers the maps link, so the plain route option opens the maps app's
        // store page instead.
        route(R.id.route)
        val store = if (google) "https://play.google.com/store/apps/details?id=com.google.android.apps.maps" else "market://details?id=ru.yandex.yandexmaps"
        assertEquals(store, shadowOf(activity).nextStartedActivity.dataString)

        val walking = if (google) "google.navigation:q=55.5,37.25&mode=w" else "yandexmaps://maps.yandex.ru/?rtext=55.5,37.25&rtt=pd"
        // A resolver registered for exactly the walking link makes the package manager report an
        // app for it, so the next route goes to that link itself.
        val maps = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "maps.example"; name = "Maps" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(walking)), maps)
        route(R.id.route_walking)
        // The walking link carries the store's coordinates from the merchant JSON, not the
        // device's.
        assertEquals(walking, shadowOf(activity).nextStartedActivity.dataString)
    }
}
