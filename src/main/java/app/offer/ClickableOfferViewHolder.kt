/*
 * Binds one affiliate offer row with its name, banner and active period. Taps on the row go to the
 * callback supplied by the adapter, as the holder's adapter position.
 */
package app.offer

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAffiliateOfferBinding
import com.ru.rennonor.util.extention.setImageFromUrl
import com.rennonor.data.model.entity.AffiliateOfferEntity

internal class ClickableOfferViewHolder(
        private val binding: ItemAffiliateOfferBinding,
        private var onClickCallback: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(entity: AffiliateOfferEntity?) {
        binding.apply {
            bannerNameView.text = entity?.name
            // A null banner URL becomes the string "null" before it is passed on.
            bannerView.setImageFromUrl(entity?.bannerUrl.toString())
            // Null dates print as "null" on either side of the dash.
            durationView.text = "${entity?.activeFrom} — ${entity?.activeTo}"
            // Rebinding replaces the listener, so a recycled row never keeps a stale one.
            root.setOnClickListener(::onItemClick)
        }
    }

    private fun onItemClick(view: View) {
        // The position can be NO_POSITION (-1) if the holder is no longer bound to the adapter.
        onClickCallback?.invoke(absoluteAdapterPosition)
    }
}
