package com.ru.rennonor.ui.coupon

import androidx.test.core.app.ApplicationProvider
import app.di.modules.DatabaseModule
import com.rennonor.data.model.entity.coupon.EmissionType
import com.ru.rennonor.Backend
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.feature_fortune_wheel.presentation.FortuneWheelViewModel
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Personal coupons: the issued ones, named and drawn after the wheel's coupon kinds, a QR coupon with its code. */
@RunWith(RobolectricTestRunner::class)
class CouponsViewModelTest {

    @get:Rule val backend = Backend()

    @Test
    fun issuedCouponsShowWithTheirKindAndQrCode() {
        backend.server.setWheel("""{"dates_wheel":7,"date_from":"2020-01-01 00:00:00","date_to":"2020-12-31 23:59:59"}""",
            """[{"id":1,"emissionId":"101","emissionType":"QR","name":"Кофе в подарок","description":"Капучино 0,3"},
                {"id":2,"emissionId":"102","emissionType":"PROMO","name":"Скидка 10%"}]""")
        backend.server.issueCoupon(101, "Issued", "QR-7788")
        backend.server.issueCoupon(102, "Used", "PROMO-1")
        backend.server.issueCoupon(102, "Issued", "PROMO-2")

        // The wheel screen keeps the coupon kinds on the device.
        graphViewModel(FortuneWheelViewModel::class.java).getWheelSettings()
        val stored = DatabaseModule().provideStoreDatabase(ApplicationProvider.getApplicationContext()).couponDao()
        idleUntil { stored.getCoupons().blockingFirst().size == 2 }
        val viewModel = graphViewModel(CouponsViewModel::class.java)
        // The view model reads the stored kinds once, when it is made; the screen fetches after that.
        val storedField = CouponsViewModel::class.java.getDeclaredField("storedCoupons").apply { isAccessible = true }
        idleUntil { storedField.get(viewModel) != null }
        viewModel.fetchCoupons()

        val coupons = viewModel.couponsLiveData.awaitUntil { list -> list?.all { it.title != null } == true }
        assertEquals(listOf("Кофе в подарок", "Скидка 10%"), coupons.map { it.title })
        assertEquals(listOf(EmissionType.QR, EmissionType.PROMO), coupons.map { it.emissionType })
        assertEquals(listOf("QR-7788", null), coupons.map { it.qrContent })
        assertEquals("PROMO-2", coupons[1].code)
    }
}
