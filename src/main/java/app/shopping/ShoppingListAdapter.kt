/*
 * RecyclerView adapter that shows each shopping list as a name, a completed-of-total count and a
 * check icon, and reports taps through an optional callback. items and onItemSelected are public
 * vars read at bind and click time; the adapter issues no notify calls itself, so whoever replaces
 * items must notify it.
 */
package app.shopping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemListShoppingBinding
import com.ru.rennonor.R
import com.rennonor.data.model.remote.shopping_list.ShoppingListDTO

class ShoppingListAdapter(
    var items: List<ShoppingListDTO>,
    var onItemSelected: ((position: Int, item: ShoppingListDTO) -> Unit)?
) : RecyclerView.Adapter<ShoppingListAdapter.ShoppingListViewHolder>() {

    inner class ShoppingListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding: ItemListShoppingBinding? = DataBindingUtil.bind(view)

        init {
            binding?.root?.setOnClickListener {
                // Skips taps while the holder has no adapter position, for example during removal,
                // since currentItem would otherwise index items with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemSelected?.invoke(adapterPosition, currentItem)
            }
        }

        /**
         * Read from items at the live adapter position, so a click gets the list as it is at click
         * time, not at bind time.
         */
        private val currentItem: ShoppingListDTO
            get() = items[adapterPosition]

        fun bind(item: ShoppingListDTO) {
            binding?.run {
                // An empty list, 0 of 0, counts as completed here but still gets the not-performed
                // icon below.
                val isPurchaseCompleted = item.allItemCount == item.completedItemCount

                val purchaseCountText = itemView.context.getString(
                    R.string.item_shopping_list_purchase_count,
                    item.completedItemCount,
                    item.allItemCount
                )

                // Example: 3 of 5 or 0 of 0 shows the not-performed icon, while 5 of 5 shows the
                // performed one.
                val purchaseIconRes: Int = when {
                    !isPurchaseCompleted || item.allItemCount == 0 -> R.drawable.ic_check_not_performed
                    else -> R.drawable.ic_check_performed
                }

                nameText.text = item.name

                countStatusText.text = purchaseCountText

                statusIcon.setImageResource(purchaseIconRes)

            }
        }
    }

    override fun onBindViewHolder(holder: ShoppingListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_list_shopping,
            parent,
            false
        )
        return ShoppingListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
