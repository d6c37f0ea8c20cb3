/*
 * Shows a fixed list of bonus items in a RecyclerView, one small card per item, and reports clicks
 * on active items to a BonusClickListener. onCreateViewHolder inflates a card binding, and
 * onBindViewHolder fills in the image, title and a space-grouped count, then attaches or clears
 * the click handler. The list is read by position and never changed here.
 */
package app.bonus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableRes
import app.ui.bindings.ItemSmallBonusBinding
import com.alretra.balance.v2.ui.bonus.all.adapter.model.BonusModel
import com.rennonor.common.utils.GlideRequestsProvider
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class BonusAdapter(
    private val list: List<BonusModel>,
    private val callback: BonusClickListener
) : RecyclerView.Adapter<BonusAdapter.BonusViewHolder>() {

    private val pattern = "###,###.##"
    private val symbols = DecimalFormatSymbols().apply {
        groupingSeparator = ' '
    }
    /**
     * Counts are passed as Int, so the pattern's fraction digits never show. Grouping by three
     * with a space turns 1234567 into "1 234 567".
     */
    private val formatter: DecimalFormat = DecimalFormat(pattern, symbols)

    override fun onBindViewHolder(holder: BonusViewHolder, position: Int) {
        val item = list[position]
        GlideRequestsProvider.with(holder.binding.ivImage)
            .load(item.previewImage)
            .placeholder(DrawableRes.ic_bonus_add)
            .into(holder.binding.ivImage)

        holder.binding.tvTitle.text = item.name
        holder.binding.tvCount.text = formatter.format(item.count.toInt())

        // Only items whose isActive is exactly 1 are clickable; any other value leaves the card
        // inert.
        if (item.isActive == 1) {
            holder.binding.root.setOnClickListener { notifyBonusClicked(item, it) }
        } else {
            // A recycled view must not keep the listener of a previously bound item
            holder.binding.root.setOnClickListener(null)
        }
    }

    private fun notifyBonusClicked(item: BonusModel, view: View) {
        callback.onBonusClicked(item.id, item.previewImage, item.timeStart, item.timeEnd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder {
        val binding = ItemSmallBonusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BonusViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    class BonusViewHolder(val binding: ItemSmallBonusBinding) : RecyclerView.ViewHolder(binding.root)
}
