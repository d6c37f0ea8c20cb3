/*
 * Lists active coupons, each with a title and an image, and calls clickedCoupon when a row's open
 * label is tapped. Rows come from the list submitted to ListAdapter. The diff callback decides
 * which rows DiffUtil reuses or redraws.
 */
package ui.coupons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R
import com.ru.rennonor.util.loadPhoto
import com.rennonor.data.model.entity.coupon.CouponModel
import app.databinding.ItemActiveCouponBinding

class CouponAdapter(
    private val clickedCoupon: (CouponModel) -> Unit
) : ListAdapter<CouponModel, CouponAdapter.CouponViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemActiveCouponBinding.inflate(layoutInflater, parent, false)

        return CouponViewHolder(binding)
    }

    inner class CouponViewHolder(private val binding: app.databinding.ItemActiveCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(coupon: CouponModel) {
            with(binding) {
                nameText.text = coupon.title
                // Removing /api from the base address leaves the host with its trailing slash, and
                // imgUrl is appended to that.
                couponImage.loadPhoto(
                    imageUrl = "https://mobile.shop.example/api/".replace("/api", "") + coupon.imgUrl,
                    placeholder = R.drawable.ic_placeholder_no_product_2,
                )

                // Only the open label reacts to taps; the rest of the row does not.
                openText.setOnClickListener { clickedCoupon(coupon) }
            }
        }

    }

    companion object {
        /**
         * Rows count as the same item only when the whole models are equal, and their contents
         * count as unchanged when the ids match.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CouponModel>() {
            override fun areItemsTheSame(oldItem: CouponModel, newItem: CouponModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CouponModel, newItem: CouponModel): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
