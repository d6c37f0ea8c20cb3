/*
 * Shows product photo URLs as pager pages, inflating one image page per URL and loading each photo
 * with a placeholder and full disk caching; view reuse comes from ViewCachePagerAdapter.
 */
package productdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ru.rennonor.R
import com.ru.rennonor.util.loadPhoto
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ProductImagesAdapter : ViewCachePagerAdapter() {

    private var items: List<String> = listOf()

    override fun getCount(): Int = items.size

    override fun createItemView(viewType: Int, container: ViewGroup, position: Int): View =
        LayoutInflater.from(container.context)
            .inflate(R.layout.item_product_details_image, container, false)

    override fun bindItem(convertView: View, position: Int, viewType: Int) {
        convertView.findViewById<ImageView>(R.id.photo)!!.loadPhoto(
            imageUrl = items[position],
            placeholder = R.drawable.ic_placeholder_no_product,
            diskCacheStrategy = DiskCacheStrategy.ALL
        )
    }

    /**
     * The base notifyDataSetChanged clears its view cache and skips caching pages destroyed during
     * the update.
     */
    fun setItems(value: List<String>) {
        items = value
        notifyDataSetChanged()
    }

    /**
     * POSITION_NONE makes the pager destroy and rebuild every page on each change, so all pages
     * rebind to the new URLs.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
