/*
 * Compares entries of a mixed list of ShowAllItem and ProductDTO for DiffUtil: products are
 * matched by id and count as unchanged when their image, name, price and sale price agree.
 */
package diffing

import androidx.recyclerview.widget.DiffUtil
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import app.catalog2.ShowAllItem

class ProductDiffCallback: DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // An ShowAllItem item matches any new item and is also reported unchanged below.
        if(oldItem is ShowAllItem) return true
        // If neither item is a ProductDTO, both safe casts give null and compare equal.
        return (oldItem as? ProductDTO)?.id == (newItem as? ProductDTO)?.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if(oldItem is ShowAllItem) return true
        // An old item that is neither ShowAllItem nor ProductDTO always counts as changed.
        if(oldItem !is ProductDTO) return false
        if(newItem !is ProductDTO) return false

        // Other ProductDTO fields are not compared, so changes to them do not rebind the row.
        return oldItem.mainImage == newItem.mainImage
                && oldItem.name == newItem.name
                && oldItem.price == newItem.price
                && oldItem.priceSale == newItem.priceSale

    }
}
