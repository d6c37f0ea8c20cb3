/*
 * Glide-based helpers that put images into an ImageView: circle-cropped loads with an optional
 * drawn ring, URL and URI loads fitted to the view, a URL load that reports its outcome through
 * callbacks, rounded-corner loads with a placeholder, and a QR bitmap rendered from a string. Each
 * Glide request is tied to the view's context and delivered into the view. Only the circular load
 * intercepts the bitmap: it passes it through createBitmapWithBorder, then wraps it in a circular
 * RoundedBitmapDrawable. The barcode path does not use Glide and runs on the calling thread,
 * calling onPrepare first and then either onSuccess or onFailure.
 */
package com.ru.rennonor.util.extention

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.google.zxing.BarcodeFormat
import com.ru.rennonor.R
import com.ru.rennonor.util.toBarcode
import kotlin.math.min

/**
 * Loads model, which can be anything Glide accepts, as a bitmap that Glide circle-crops, then
 * hands it to a custom target so a ring can be added before display; a borderSize of zero or less
 * skips the ring.
 */
fun <T> ImageView.loadCircularImage(
        model: T,
        borderSize: Float = 0f,
        borderColor: Int = Color.WHITE
) {
    Glide.with(this.context)
            .asBitmap()
            .load(model)
            .transform(CircleCrop())
            .into(object : BitmapImageViewTarget(this) {
                // Glide passes the decoded bitmap here, or null when the request is cleared; in
                // that case the view is emptied rather than left with a stale image.
                override fun setResource(resource: Bitmap?) {
                    val roundedBitmapDrawable = if (resource != null) {
                        // The ring is drawn only for a positive border, and the image grows by
                        // twice borderSize in each dimension so the ring fits around the picture.
                        val image =
                                if (borderSize > 0) createBitmapWithBorder(
                                        resource,
                                        borderSize,
                                        borderColor
                                ) else resource
                        val circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(this@loadCircularImage.resources, image)
                        // isCircular makes the drawable clip itself to a circle, so the picture
                        // with its ring stays round even in a non-square view.
                        circularBitmapDrawable.isCircular = true
                        circularBitmapDrawable
                    } else {
                        null
                    }
                    this@loadCircularImage.setImageDrawable(roundedBitmapDrawable)
                }
            })
}

fun ImageView.setImageFromUri(uri: Uri) {
    Glide
            .with(this.context)
            .load(uri)
            .apply(RequestOptions().fitCenter().centerInside())
            .into(this)
}

fun ImageView.setImageFromUrl(url: String) {
    Glide
            .with(this.context)
            .load(url)
            .apply(RequestOptions().fitCenter())
            .into(this)
}

/**
 * The same fitted load as the other setImageFromUrl, with callbacks invoked from Glide's listener;
 * either callback may be null and is then skipped.
 */
fun ImageView.setImageFromUrl(url: String, onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
    Glide
            .with(this.context)
            .load(url)
            .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                        ): Boolean {
                            onFailure?.invoke()
                            // Returning false lets Glide carry on with its normal handling, so the
                            // target still gets the error or the drawable after the callback runs.
                            return false
                        }

                        override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                        ): Boolean {
                            onSuccess?.invoke()
                            return false
                        }
                    }
            )
            .apply(RequestOptions().fitCenter())
            .into(this)
}

/**
 * The placeholder shows until loading ends; CenterCrop fills the view before RoundedCorners trims
 * the corners with the radius from getPx(16), so the rounding follows the cropped bounds.
 */
fun ImageView.setRoundedImageFromUri(uri: Uri) {
    Glide
            .with(this.context)
            .load(uri)
            .placeholder(R.drawable.ic_grey_placeholder)
            .apply(
                    RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(getPx(16))
                    )
            )
            .into(this)
}

/**
 * Encodes code as a QR_CODE bitmap of width by height, in the colour resolved from the color
 * resource, synchronously on the calling thread.
 */
fun ImageView.setupBarCodeImage(
        code: String,
        @ColorRes
        color: Int,
        width: Int,
        height: Int,
        onPrepare: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
) {
    onPrepare?.invoke()
    // A null context or a null result from toBarcode leads to onFailure; otherwise the bitmap
    // replaces the view's image before onSuccess runs.
    val bitmap = context?.let {
        toBarcode(
                ContextCompat.getColor(it, color),
                code,
                BarcodeFormat.QR_CODE,
                width,
                height
        )
    }

    if (bitmap != null) {
        setImageBitmap(bitmap)
        onSuccess?.invoke()
    } else {
        onFailure?.invoke()
    }
}

/**
 * Crops the bitmap to a circle and draws a ring of [borderColor] with width [borderSize] around it.
 */
private fun createBitmapWithBorder(
        source: Bitmap,
        borderSize: Float,
        borderColor: Int
): Bitmap {
    // Example: a 100x80 source with borderSize 4 gives sideSize 8, an output of 108x88, radius 40
    // and a new centre at (54, 44); any fraction is dropped from sideSize, so a borderSize of 2.5
    // adds 5 pixels.
    val sideSize = (borderSize * 2).toInt()
    val centerX = source.width / 2
    val centerY = source.height / 2
    val radius = min(centerX, centerY)
    val output = Bitmap.createBitmap(
            source.width + sideSize, source.height + sideSize,
            Bitmap.Config.ARGB_8888
    )
    val newCenterX = centerX + borderSize
    val newCenterY = centerY + borderSize
    val paint = Paint()
    val canvas = Canvas(output)
    // The ARGB_8888 output starts fully transparent, so everything outside the circle stays clear.
    canvas.drawARGB(0, 0, 0, 0)
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL
    // This filled circle is the mask: with SRC_IN, the source keeps its pixels only where the
    // circle was drawn, and the source is offset by borderSize to match the shifted centre.
    canvas.drawCircle(newCenterX, newCenterY, radius.toFloat(), paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(source, borderSize, borderSize, paint)
    paint.xfermode = null
    // The ring is stroked on the same circle; a stroke straddles its path, so half its width lies
    // over the image edge and half falls in the extra margin.
    paint.style = Paint.Style.STROKE
    paint.color = borderColor
    paint.strokeWidth = borderSize
    canvas.drawCircle(newCenterX, newCenterY, radius.toFloat(), paint)
    return output
}
