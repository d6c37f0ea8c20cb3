/*
 * Runs the personal-coupon flow end to end against the backend replacement. It signs in a user
 * with a virtual card, sets up a wheel whose prizes are the coupon kinds, and issues three
 * coupons. The wheel view model first stores the kinds in the store database. The test then opens
 * the cabinet in MainActivity and opens the coupon list with IO work running on the calling
 * thread. Finally it checks both the list's rows and CouponsViewModel's live data.
 */
package com.ru.rennonor.ui.coupon

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.modules.DatabaseModule
import com.rennonor.data.model.entity.coupon.EmissionType
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.feature_fortune_wheel.presentation.FortuneWheelViewModel
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.signInWithVirtualCard
import com.ru.rennonor.texts
import com.ru.rennonor.ui.main.MainActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Personal coupons, opened from the cabinet: the issued ones, named and drawn after the wheel's coupon kinds, a QR coupon with its code. */
@RunWith(RobolectricTestRunner::class)
class CouponsViewModelTest {

    @get:Rule val backend = Backend()

    @Test
    fun issuedCouponsShowWithTheirKindAndQrCode() {
        backend.signInWithVirtualCard("79005550022")
        // Two coupon kinds: emission 101 is a QR coupon with a description, and emission 102 is a
        // promo code.
        backend.server.setWheel("""{"dates_wheel":7,"date_from":"2020-01-01 00:00:00","date_to":"2020-12-31 23:59:59"}""",
            """[{"id":1,"emissionId":"101","emissionType":"QR","name":"Кофе в подарок","description":"Капучино 0,3"},
                {"id":2,"emissionId":"102","emissionType":"PROMO","name":"Скидка 10%"}]""")
        backend.server.issueCoupon(101, "Issued", "QR-7788")
        // A used coupon of kind 102 sits next to an issued one, so only PROMO-2 should reach the
        // list.
        backend.server.issueCoupon(102, "Used", "PROMO-1")
        backend.server.issueCoupon(102, "Issued", "PROMO-2")

        // The wheel screen keeps the coupon kinds on the device.
        graphViewModel(FortuneWheelViewModel::class.java).getWheelSettings()
        val stored = DatabaseModule().provideStoreDatabase(ApplicationProvider.getApplicationContext()).couponDao()
        // The list names coupons after stored kinds, so the test waits until both kinds are in the
        // database.
        idleUntil { stored.getCoupons().blockingFirst().size == 2 }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        host.navController.navigate(R.id.fragmentLk)
        shadowOf(Looper.getMainLooper()).idle()
        // The coupons are fetched at once on the calling thread, before the main looper hands over the stored kinds.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            host.requireView().findViewById<View>(R.id.to_active_coupons)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }

        val list = { host.requireView().findViewById<RecyclerView>(R.id.list) }
        // The list is laid out on each poll so the RecyclerView binds its rows. Two rows are
        // expected, one per issued coupon.
        idleUntil { list()?.let { layOutOnScreen(it); it.childCount } == 2 }
        assertEquals(listOf("Кофе в подарок", "Открыть", "Скидка 10%", "Открыть"), texts(list()!!))
        // The activity-scoped instance is read to check the loaded data behind the rows.
        val coupons = ViewModelProvider(activity)[CouponsViewModel::class.java].couponsLiveData.value!!
        assertEquals(listOf(EmissionType.QR, EmissionType.PROMO), coupons.map { it.emissionType })
        // Only the QR kind carries qrContent, and the promo coupon carries its code instead.
        assertEquals(listOf("QR-7788", null), coupons.map { it.qrContent })
        assertEquals("PROMO-2", coupons[1].code)
    }
}
