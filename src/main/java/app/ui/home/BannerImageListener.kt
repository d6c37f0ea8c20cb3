/*
 * A Glide listener that toggles a banner's play button by what was loaded. A drawable that is not
 * Animatable, such as a still frame, shows the button, while an animated one, such as a GIF, hides
 * it. Both callbacks return false, so Glide still puts the resource or error on its target.
 */
package app.ui.home

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.ru.rennonor.R
import com.ru.rennonor.util.extention.makeGone
import com.ru.rennonor.util.extention.makeVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener

class BannerImageListener(private val convertView: View) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The lookup is nullable, so a layout without this id makes the toggles below no-ops.
        val playButton: ImageView? = convertView.findViewById(R.id.btn_play)
        if (resource !is Animatable) {
            playButton?.makeVisible()
        } else {
            playButton?.makeGone()
        }
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }
}
