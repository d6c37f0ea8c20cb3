// Stand-in for com.yandex.runtime.image.ImageProvider (Yandex MapKit, not served): the picture of
// a placemark.
package com.yandex.runtime.image

import android.graphics.Bitmap

abstract class ImageProvider {
    abstract fun getId(): String

    abstract fun getImage(): Bitmap?

    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap?): ImageProvider = object : ImageProvider() {
            override fun getId(): String = "bitmap_" + System.identityHashCode(bitmap)

            override fun getImage(): Bitmap? = bitmap
        }
    }
}
