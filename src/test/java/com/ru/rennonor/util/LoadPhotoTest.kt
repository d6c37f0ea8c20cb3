package com.ru.rennonor.util

import android.content.Context
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product, coupon and receipt photos: loadPhoto goes through the app's Glide set-up and shows the placeholder while loading. */
@RunWith(RobolectricTestRunner::class)
class LoadPhotoTest {

    @Test
    fun photoShowsPlaceholderWhileLoading() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val view = ImageView(context)
        view.loadPhoto("https://images.shop.example/imagedb/prods/1_0_1.jpg")
        assertNotNull(view.drawable)
    }
}
