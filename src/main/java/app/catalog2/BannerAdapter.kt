/*
 * Binds remote delivery-banner configs to inflated banner layouts in a RecyclerView. Each bind
 * copies the title and description text and their top and bottom paddings from the config, sets
 * the banner's start and end margins to getPx(16), and makes the image container and the row
 * visible. A click on the row reports an event to YandexMetrica and then opens the item's url
 * through directLinkToBrowser. The diff callback sets only a content check: two configs count as
 * the same content when they are equal.
 */
package app.catalog2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.databinding.LayoutDeliveryBannerBinding as LayoutRennonorDostavkaBannerBinding
import com.ru.rennonor.util.directLinkToBrowser
import com.ru.rennonor.util.extention.getPx
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import com.ru.rennonor.util.BaseRecyclerViewAdapter
import com.ru.rennonor.util.BaseViewHolder
import com.ru.rennonor.util.recyclerview.DiffUtilCallbackBuilder
import com.ru.rennonor.util.recyclerview.diffUtilCallback
import com.rennonor.data.model.remote.rennonor_dostavka_banners.RennonorDostavkaBannerConfig
import com.yandex.metrica.YandexMetrica

class BannerAdapter : BaseRecyclerViewAdapter<RennonorDostavkaBannerConfig, BannerAdapter.BannerViewHolder>() {

    /**
     * Built once per adapter and used as diffCallback, so every diff uses this same
     * callback.
     */
    override val diffCallback: DiffUtil.ItemCallback<RennonorDostavkaBannerConfig> = diffUtilCallback(init = BannerDiffCallback::configure)

    inner class BannerViewHolder(private val binding: LayoutRennonorDostavkaBannerBinding) : BaseViewHolder<RennonorDostavkaBannerConfig>(binding.root) {

        // The holder argument is always the bound holder itself, and its itemView context is used
        // to open the link. The analytics event is reported before the browser is opened.
        private fun onItemClick(holder: BannerViewHolder, item: RennonorDostavkaBannerConfig, view: View) {
            YandexMetrica.reportEvent("catalog_delivery2_click")
            holder.itemView.context.directLinkToBrowser(item.url)
        }

        override fun bind(item: RennonorDostavkaBannerConfig) {
            with(binding) {
                title.text = item.title
                with(title) {
                    // Only the top and bottom padding come from the config. Left and right keep
                    // the values the view already has, and the config values are passed to
                    // setPadding as they are.
                    setPadding(paddingLeft, item.titleTopPadding, paddingRight, item.titleBottomPadding)
                }
                description.text = item.description
                with(description) {
                    setPadding(paddingLeft, item.descrTopPadding, paddingRight, item.descrBottomPadding)
                }
                with(root) {
                    // The listener is set again on every bind so that it captures the current
                    // item. Without this, a recycled holder would still open the url of the item
                    // it showed before.
                    setOnClickListener { view -> onItemClick(this@BannerViewHolder, item, view) }
                }
                with(banner) {
                    // The margins are applied again on every bind, so the banner gets the same
                    // start and end inset whatever its layout params held before.
                    updateLayoutParams<ViewGroup.MarginLayoutParams> { updateMarginsRelative(start = getPx(16), end = getPx(16)) }
                }

                // Both views are set visible on every bind, whatever state the inflated layout or
                // an earlier bind left them in.
                imageContainer.isVisible = true
                root.isVisible = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(LayoutRennonorDostavkaBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    object BannerDiffCallback {

        fun configure(builder: DiffUtilCallbackBuilder<RennonorDostavkaBannerConfig>) {
            builder.run {
                areContentTheSame(BannerContentComparator::invoke)
            }
        }

        private object BannerContentComparator {
            operator fun invoke(old: RennonorDostavkaBannerConfig, new: RennonorDostavkaBannerConfig): Boolean {
                // Equality comes from the config type's equals, so a difference in any field that
                // equals compares causes a rebind.
                return old == new
            }
        }
    }
}
