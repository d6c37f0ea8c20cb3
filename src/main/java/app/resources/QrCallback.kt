/*
 * Receives either the rendered QR bitmap or a drawable resource id to show on failure.
 */
package app.resources

import android.graphics.Bitmap

interface QrCallback {
    fun onBitmap(bitmap: Bitmap)
    fun onFailure(drawableRes: Int)
}
