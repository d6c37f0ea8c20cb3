package com.ru.rennonor.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the images of Html.fromHtml with Glide. An empty drawable stands in until the image
 * arrives; then it takes the image and the text is set again so the line heights are measured.
 */
class GlideImageGetter(
    private val context: Context,
    private val textView: TextView
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = LevelListDrawable()
        Glide.with(context)
            .load(source)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    holder.addLevel(1, 1, resource)
                    holder.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                    holder.level = 1
                    textView.text = textView.text
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        return holder
    }
}
