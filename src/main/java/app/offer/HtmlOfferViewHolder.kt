/*
 * Binds one affiliate offer detail page: the image, the date range, the title, and an HTML
 * description rendered as styled text with working links. It reads fields of a possibly null
 * entity, so missing values show as "null" in the dates or as empty description text.
 */
package app.offer

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentAffiliateOfferDetailBinding
import com.ru.rennonor.util.extention.setImageFromUrl
import com.rennonor.data.model.entity.AffiliateOfferEntity

internal class HtmlOfferViewHolder(
        private val binding: FragmentAffiliateOfferDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n", "DEPRECATION")
    fun bind(entity: AffiliateOfferEntity?) {
        // The image loads only when the URL is non-null. Otherwise the view keeps whatever image
        // it already had, which can come from an earlier bind of a recycled holder.
        entity?.imageUrl?.let {
            binding.offerImage.setImageFromUrl(it)
        }
        binding.apply {
            dateView.text = "${entity?.activeFrom} — ${entity?.activeTo}"
            offerTitleView.text = entity?.name

            // API 24 and above need the overload that takes flags. Older versions use the
            // single-argument form. A null description renders as empty text.
            descriptionView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(entity?.description ?: "", Html.FROM_HTML_MODE_LEGACY);

            } else {
                Html.fromHtml(entity?.description ?: "");
            }

            // Without this movement method, link spans from the HTML would show but could not be
            // tapped.
            descriptionView.movementMethod = LinkMovementMethod.getInstance();
        }
    }
}
