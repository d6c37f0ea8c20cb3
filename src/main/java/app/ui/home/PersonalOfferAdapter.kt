/*
 * A view-caching pager adapter for personal offers. createItemView inflates the item layout, and
 * bindItem attaches data binding to that view and sets the offer for its position. getAspectRatio
 * gives every page the same ratio: a fixed 192 dp height converted by dpToPx, divided by the full
 * display width in pixels.
 */
package app.ui.home

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PersonalOfferItemBinding
import com.ru.rennonor.R
import com.ru.rennonor.util.dpToPx
import com.rennonor.data.model.entity.PersonalOfferEntity
import productdetails.ViewCachePagerAdapter

class PersonalOfferAdapter(private var items: List<PersonalOfferEntity>): ViewCachePagerAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    fun getAspectRatio(position: Int): Float {
        // Position is ignored, e.g. if dpToPx(192) returns 384 on a 1080 px wide screen, every
        // page gets about 0.356.
        val hpx = dpToPx(192)
        val wpx = Resources.getSystem().displayMetrics.widthPixels

        return hpx.toFloat() / wpx
    }

    override fun bindItem(convertView: View, listPosition: Int, viewType: Int) {
        // bind can return null, and then the safe call leaves the view unbound.
        val binding = DataBindingUtil.bind<PersonalOfferItemBinding>(convertView)
        binding?.setOffer(items[listPosition])
    }

    override fun createItemView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context)
            .inflate(R.layout.item_personal_offer_main, container, false)
    }

}
