/*
 * Displays CartItem rows using a single item_cart layout and no click handling. ListAdapter diffs
 * each submitted list with the callback below, onCreateViewHolder inflates the binding, and
 * onBindViewHolder passes the item at that position to bind. bind fills the same fields in the
 * same order as SimpleCartViewHolder in CartAdapter, so both show a given item identically.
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
import app.databinding.ItemCartBinding

class CartItemAdapter :
    ListAdapter<CartItem, CartItemAdapter.CartItemViewHolder>(object : DiffUtil.ItemCallback<CartItem>() {
        /**
         * Identity is the name only, so duplicate names are treated as the same row during
         * diffing.
         */
        override fun areItemsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
            return oldItem.name == newItem.name
        }

        /**
         * Uses CartItem's equals, so any changed field triggers a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: CartItem, newItem: CartItem): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemCartBinding>(
            layoutInflater,
            R.layout.item_cart,
            parent,
            false
        )
        return CartItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CartItemViewHolder(private val binding: ItemCartBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CartItem) {
            Glide.with(binding.imageCover)
                .load(item.image)
                .placeholder(R.drawable.ic_item_cart_placeholder)
                .into(binding.imageCover)
            binding.textThird.text = item.name
            // Every field is reset in both branches so that a recycled holder carries nothing over
            // from its previous item.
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

            // Shows the weight when present, otherwise the count, each followed by priceFor.
            binding.textFirst.text = "${item.weight ?: item.count} ${item.priceFor}"
        }
    }
}
