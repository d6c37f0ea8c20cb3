/*
 * Finds a media bubble's child views once by id so the bubble binders can switch them; only the
 * image view must exist.
 */
package app.chat.view

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ru.rennonor.R

internal class MediaViewHolder(
    layout: ViewGroup
) {
    /**
     * Throws when the layout lacks an image child; every other view may be absent, and callers
     * reach it through safe calls.
     */
    val imageView: AppCompatImageView = layout.findViewById<AppCompatImageView>(R.id.image)!!
    val progressBar: ProgressBar? = layout.findViewById(R.id.progress)
    val statusIcon: AppCompatImageView? = layout.findViewById(R.id.status)
    private val timeView: TextView? = layout.findViewById(R.id.time)
    val errorView: TextView? = layout.findViewById(R.id.error)
    val placeholderView: AppCompatImageView? = layout.findViewById(R.id.placeholder)
}
