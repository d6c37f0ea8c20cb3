/*
 * Binds a list that the adapter itself never changes. Each holder's views are refilled on every
 * bind, so nothing from a recycled row carries over.
 */
package balancewidgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.ItemMainWidgetBonusBinding
import com.alretra.balance.v2.ui.bonus.widget.main.adapter.model.MainBonusWidgetModel
import com.bumptech.glide.Glide

/**
 * Bonus widgets of the home screen: image, balance, end date and name; a tap hands the widget on.
 */
class BalanceWidgetsAdapter(
    private val list: List<MainBonusWidgetModel>,
    private val onClick: (MainBonusWidgetModel) -> Unit
) : RecyclerView.Adapter<BalanceWidgetsAdapter.WidgetViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding = ItemMainWidgetBonusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WidgetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        val item = list[position]
        // Glide ties the request to the image view, so loading into a recycled view replaces the
        // request made for its previous item.
        Glide.with(holder.binding.ivImage).load(item.image).into(holder.binding.ivImage)
        holder.binding.tvCount.text = item.count.toString()
        holder.binding.tvEndTime.text = item.endTime
        holder.binding.tvTitle.text = item.name
        // The listener is set on every bind, so it captures the item now shown, not the one a
        // recycled holder showed before.
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = list.size

    class WidgetViewHolder(val binding: ItemMainWidgetBonusBinding) : RecyclerView.ViewHolder(binding.root)
}
