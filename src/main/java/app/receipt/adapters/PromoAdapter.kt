/*
 * Displays promo entities through data binding, with one item_promo row per entity. setItems
 * replaces the whole backing list and refreshes every row. Each holder simply hands its entity to
 * the generated binding, whose layout expressions do the rendering.
 */
package app.receipt.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromoItemBinding
import com.ru.rennonor.R
import com.rennonor.data.model.entity.actions.PromoEntity

class PromoAdapter() :
    RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {

    /**
     * Owned by the adapter. setItems copies the elements into it, so later changes to the caller's
     * list are not seen until setItems is called again.
     */
    private val items = arrayListOf<PromoEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding =
            DataBindingUtil.inflate<PromoItemBinding>(
                layoutInflater,
                R.layout.item_promo,
                parent,
                false
            )

        return PromoViewHolder(itemBinding)
    }

    fun setItems(list: List<PromoEntity>) {
        this.items.clear()
        this.items.addAll(list)
        // Redraws every row because no diff is computed, and passing an empty list clears the
        // view.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class PromoViewHolder(private val binding: app.databinding.PromoItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(item: PromoEntity) {
            // Generated setter for the layout's promo variable; the bound expressions read the
            // entity from it.
            binding.setPromo(item)
        }
    }
}
