/*
 * Shows CartItem rows in a RecyclerView using two row layouts, chosen per item by getItemViewType.
 * ListAdapter compares each submitted list with the DiffUtil callback below. onCreateViewHolder
 * then inflates the binding that matches the view type, and onBindViewHolder passes the item at
 * that position to the holder's bind. Type 0 rows attach click listeners that call the three
 * constructor lambdas, while type 1 rows only display data. The holders are inner classes so that
 * they can reach those lambdas held by the adapter.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ru.rennonor.R
import com.ru.rennonor.util.extention.setTextColorRes
import com.rennonor.data.model.remote.scan_and_go.CartItem
import app.databinding.CartItemBinding as ItemCartWithIncBinding
import app.databinding.ItemCartBinding

class CartAdapter(
    private val onIncrement: (CartItem) -> Unit,
    private val onDecrement: (CartItem) -> Unit,
    private val onDelete: (Int) -> Unit
) : ListAdapter<CartItem, CartAdapter.CartViewHolder>(object : DiffUtil.ItemCallback<CartItem>() {
    /**
     * Items are matched by name alone, so two entries with the same name are treated as one item
     * when DiffUtil works out moves and changes.
     */
    override fun areItemsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
        return oldItem.name == newItem.name
    }

    /**
     * Uses CartItem's equals, so any field that differs makes DiffUtil rebind that row.
     */
    override fun areContentsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
        return oldItem == newItem
    }
}) {

    // Type 0 requires all three conditions: marked is 0, weight is null and discounted is 0.
    // Anything else, such as marked 1 or a weight of 0.5, gives type 1 and the simpler row without
    // quantity buttons.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.marked == 0 && item.weight == null && item.discounted == 0) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemCartWithIncBinding>(
                    layoutInflater,
                    R.layout.item_cart_with_inc,
                    parent,
                    false
                )
                CartWithIncViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ItemCartBinding>(
                    layoutInflater,
                    R.layout.item_cart,
                    parent,
                    false
                )
                SimpleCartViewHolder(binding)
            }
            else -> {
                // getItemViewType only returns 0 or 1, so this branch is reached only if that
                // method gains another value without a matching layout here.
                throw IllegalArgumentException("Unknown view type")
            }
        }
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // A shared base type lets onBindViewHolder call bind without knowing which of the two layouts
    // the holder inflated.
    abstract inner class CartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: CartItem)

    }

    inner class CartWithIncViewHolder(private val binding: ItemCartWithIncBinding) :
        CartViewHolder(binding.root) {
        override fun bind(item: CartItem) {
            // Glide shows the placeholder until the image arrives and binds the request to this
            // view, so a recycled row does not keep showing the previous item's image.
            Glide.with(binding.productImage)
                .load(item.image)
                .placeholder(R.drawable.ic_item_cart_placeholder)
                .into(binding.productImage)
            binding.quantityText.text = item.name

            // Both branches set text, color and visibility, so a recycled row never keeps the old
            // price color or the extra price views from its previous item.
            if (item.discountPrice == null) {
                binding.unitText.text = "${item.price}"
                binding.unitText.setTextColorRes(R.color.label)
                binding.totalText.visibility = View.GONE
                binding.priceText.visibility = View.GONE
            } else {
                binding.unitText.text = "${item.discountPrice}"
                binding.unitText.setTextColorRes(R.color.red)
                binding.totalText.text = "${item.price}"
                binding.totalText.visibility = View.VISIBLE
                binding.priceText.visibility = View.VISIBLE
            }
            binding.nameText.text = "${item.count}"

            if (item.count == 1) {
                binding.minusButton.visibility = View.INVISIBLE
                binding.plusButton.visibility = View.VISIBLE
            } else {
                binding.minusButton.visibility = View.VISIBLE
                binding.plusButton.visibility = View.INVISIBLE
            }
            binding.deleteButton.setOnClickListener { onIncrement(item) }
            binding.minusButton.setOnClickListener { onDecrement(item) }
            binding.plusButton.setOnClickListener { onDelete(adapterPosition) }
        }
    }

    inner class SimpleCartViewHolder(private val binding: ItemCartBinding) :
        CartViewHolder(binding.root) {
        override fun bind(item: CartItem) {
            Glide.with(binding.imageCover)
                .load(item.image)
                .placeholder(R.drawable.ic_item_cart_placeholder)
                .into(binding.imageCover)
            binding.textThird.text = item.name
            if (item.discountPrice == null) {
                binding.textFifth.text = "${item.price}"
                binding.textFifth.setTextColorRes(R.color.label)
                binding.textFourth.visibility = View.GONE
                binding.textSecond.visibility = View.GONE
            } else {
                binding.textFifth.text = "${item.discountPrice}"
                binding.textFifth.setTextColorRes(R.color.red)
                binding.textFourth.text = "${item.price}"
                binding.textFourth.visibility = View.VISIBLE
                binding.textSecond.visibility = View.VISIBLE
            }

            // Weight takes priority over count. Weight 1.5 with count 3 shows 1.5 followed by
            // priceFor. With weight null, count 3 shows 3 followed by priceFor.
            binding.textFirst.text = "${item.weight ?: item.count} ${item.priceFor}"
        }
    }
}
