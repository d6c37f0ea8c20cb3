/*
 * Binds banner entities into views that the base list adapter inflates, picking an image or video
 * layout per item. getItemViewType decides the type, createView inflates one shared layout for
 * both, and bindView loads the picture with Glide and attaches the click handler for that type.
 * Image banners open their bannerUrl through an ACTION_VIEW intent, and video banners open
 * PlayerActivity. Both click paths call onClick with the position first. setItems keeps the
 * current list when the incoming one has the same ids in the same order.
 */
package app.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.base.BaseListAdapter
import com.bumptech.glide.Glide
import com.ru.rennonor.R
import com.ru.rennonor.ui.player.PlayerActivity
import com.rennonor.data.model.entity.actions.BannerEntity
import com.bumptech.glide.request.RequestOptions

class BannerAdapter(
    context: Context?,
    itemList: List<BannerEntity>? = ArrayList(),
    isInfinite: Boolean,
    private val onClick: (position: Int) -> Unit
) : BaseListAdapter<BannerEntity>(context, itemList, isInfinite) {

    /**
     * A null convertView skips binding and the click handler entirely.
     */
    override fun bindView(convertView: View?, listPosition: Int, viewType: Int) {
        val item = itemList[listPosition]
        if (convertView != null) {
            when (viewType) {
                TYPE_IMAGE -> {
                    Glide.with(context)
                        .load(item.imageUrl).apply(RequestOptions().centerInside())
                        .into(convertView.findViewById<ImageView>(R.id.news)!!)

                    convertView.setOnClickListener {
                        openLink(listPosition, item, convertView, it)
                    }
                }
                TYPE_VIDEO -> {
                    // The gif URL is preferred, and videoUrl is loaded only when gifUrl is null;
                    // the listener then shows or hides the play button.
                    Glide.with(context)
                        .load(item.gifUrl ?: item.videoUrl)
                        .listener(BannerImageListener(convertView))
                        .into(convertView.findViewById<ImageView>(R.id.news)!!)

                    convertView.setOnClickListener {
                        openPlayer(listPosition, item, it)
                    }
                }
            }
        }
    }

    private fun openLink(position: Int, item: BannerEntity, convertView: View, it: View) {
        onClick(position)
        var url = item.bannerUrl

        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // Any exception from startActivity, for example when no app handles the URI, is caught
            // and ignored, so the click has no effect beyond onClick.
            try {
                convertView.context.startActivity(intent)
            } catch (e: Exception) {}
        }
    }

    private fun openPlayer(
        position: Int,
        item: BannerEntity,
        it: View?
    ) {
        onClick(position)
        val intent = Intent(context, PlayerActivity::class.java)
        // The video layout is chosen only when videoUrl is non-null, so this extra normally
        // carries a URL.
        intent.putExtra("video_url", item.videoUrl)
        context.startActivity(intent)
    }

    override fun getItemViewType(listPosition: Int): Int {
        val banner = itemList[listPosition]
        // Any non-null videoUrl, even an empty one, selects the video layout.
        banner.videoUrl?.let {
            return TYPE_VIDEO
        }

        return TYPE_IMAGE
    }

    override fun createView(viewType: Int, container: ViewGroup?, listPosition: Int): View {
        return LayoutInflater.from(container?.context)
            .inflate(R.layout.fragment_news, container, false)
    }

    // The list is only replaced when the banners actually changed.
    override fun setItems(itemList: List<BannerEntity>?) {
        // If either list is null the new one is applied at once and the check below is false, e.g.
        // old null and new [a] replaces exactly once.
        if (this.itemList == null || itemList == null) {
            super.setItems(itemList)
        }

        // With both lists present, the list is replaced only when the id sequence differs; changed
        // URLs under the same ids are kept out.
        if (itemList != null && this.itemList != null && !isSameBannerList(this.itemList, itemList)) {
            super.setItems(itemList)
        }
    }

    private fun isSameBannerList(oldList: List<BannerEntity>, newList: List<BannerEntity>): Boolean {
        if (oldList.size != newList.size) {
            return false
        }

        // The non-local return leaves the method at the first mismatch, e.g. ids [1, 2] against
        // [1, 3] give false on the second pair.
        oldList.zip(newList) { old, new ->
            if (old.id != new.id) {
                return false
            }
        }

        return true
    }

    private companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
    }
}
