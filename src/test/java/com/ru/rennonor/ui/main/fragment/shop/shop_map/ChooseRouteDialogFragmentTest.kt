package com.ru.rennonor.ui.main.fragment.shop.shop_map

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.rennonor.data.model.entity.StoreDTOEntity
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Route to a store: with no maps app the store page of one is opened, with one the walking route to the store. */
@RunWith(RobolectricTestRunner::class)
class ChooseRouteDialogFragmentTest {

    @get:Rule
    val backend = Backend()

    private fun MainActivity.tap(id: Int) {
        val dialog = ChooseRouteDialogFragment().apply {
            arguments = bundleOf("shop" to StoreDTOEntity(id = 1, name = "Центральный", latitude = 55.5f, longitude = 37.25f))
        }
        dialog.show(supportFragmentManager, "route")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView()!!.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun storePageWithoutAMapsAppAndTheWalkingRouteWithOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val google = activity.isServicesAvailable()

        activity.tap(R.id.route)
        val store = if (google) "https://play.google.com/store/apps/details?id=com.google.android.apps.maps" else "market://details?id=ru.yandex.yandexmaps"
        assertEquals(store, shadowOf(activity).nextStartedActivity.dataString)

        val walking = if (google) "google.navigation:q=55.5,37.25&mode=w" else "yandexmaps://maps.yandex.ru/?rtext=55.5,37.25&rtt=pd"
        val maps = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "maps.example"; name = "Maps" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(walking)), maps)
        activity.tap(R.id.route_walking)
        assertEquals(walking, shadowOf(activity).nextStartedActivity.dataString)
    }
}
