/*
 * Feeds a RecyclerView from a fixed list of offers, with one layout for every row chosen by the
 * constructor's viewType. A value of 0 gives tappable rows that report their position to the
 * callback. Any other value gives detail pages with HTML descriptions. The type argument
 * RecyclerView passes to onCreateViewHolder is ignored. onBindViewHolder casts holders by
 * branching on the same field, so creation and binding stay matched.
 */
package app.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentAffiliateOfferDetailBinding
import app.databinding.ItemAffiliateOfferBinding
import com.rennonor.data.model.entity.AffiliateOfferEntity

internal class OffersAdapter(
        private val data: List<AffiliateOfferEntity>,
        private var viewType: Int,
        private var onClickCallback: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Matches on the string form of the id and returns the index of the first equal entry, or null
     * when none matches. For example, ids 7 and 12 searched with "12" give 1.
     */
    fun findPositionByPartnerId(partnerId: String): Int? {
        return data.find { it.id.toString() == partnerId }?.let {
            data.indexOf(it)
        }

    }

    companion object {}

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            // These casts hold only while viewType is the same value it was when the holders were
            // created.
            0 -> (holder as ClickableOfferViewHolder).bind(data[position])
            else -> (holder as HtmlOfferViewHolder).bind(data[position])
        }
    }

    /**
     * Branches on the viewType field rather than vType, so every row gets the same holder kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, vType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ClickableOfferViewHolder(
                    ItemAffiliateOfferBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ),
                    onClickCallback
            )
            else -> HtmlOfferViewHolder(
                    FragmentAffiliateOfferDetailBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
        }
    }
}
