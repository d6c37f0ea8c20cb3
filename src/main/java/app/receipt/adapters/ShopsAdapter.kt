/*
 * Keeps a searchable, distance-sorted list of shops for a RecyclerView. allShops holds the full
 * set given to setShops. A new shop set, a new query or a new location each runs updateList, which
 * filters allShops by address, sorts the result by distance, diffs it against the shown list and
 * dispatches the changes. The location also feeds each row's distance text, and tapping a row
 * passes that shop to the ShopSelectionListener.
 */
package app.receipt.adapters

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.shop.shops_list.ShopSelectionListener
import com.rennonor.data.model.entity.StoreDTOEntity
import java.util.Locale

class ShopsAdapter(private val shopListClickInterface: ShopSelectionListener) : RecyclerView.Adapter<ShopsAdapter.ShopViewHolder>() {

    /**
     * It is reused on every update, and it copies the lists it is given.
     */
    private val diffCallback = ShopsDiffCallback()
    /**
     * These are the shops currently shown, and getItemCount and onBindViewHolder read from it.
     */
    private var shops: MutableList<StoreDTOEntity> = mutableListOf()
    private var query = ""
    /**
     * The setter stores the old value in previousLocation before refreshing, so ShopsDiffCallback
     * can rebind every row.
     */
    var location: Location? = null
        set(value) {
            previousLocation = field
            field = value
            updateList()
        }
    private var previousLocation: android.location.Location? = null
    private var allShops = mutableListOf<StoreDTOEntity>()

    private fun updateList() {
        // A shop is kept when its lowercased address contains the query as given. A null address
        // drops the shop, and an empty query keeps every shop that has an address.
        val list =
            allShops.filter { it.address?.lowercase(Locale.getDefault())?.contains(query) ?: false }
                    .toMutableList()
        // Nearest shops first when the current location is known
        list.sortWith(Comparator<StoreDTOEntity?> { first, second ->
            if (first != null && second != null) {
                // Both distances are measured in metres from the current location, and a missing
                // coordinate becomes 0.0. With no location every pair compares as 0, and sortWith
                // is stable, so the filtered order stays.
                location?.run {
                    distanceTo(Location("temp1").apply {
                        latitude = first.latitude?.toDouble() ?: 0.0
                        longitude = first.longitude?.toDouble() ?: 0.0
                    }).compareTo(distanceTo(Location("temp1").apply {
                        latitude = second.latitude?.toDouble() ?: 0.0
                        longitude = second.longitude?.toDouble() ?: 0.0
                    }))
                } ?: 0
            } else if (first == null) {
                // Null entries sort after non-null shops.
                if (second != null) 1 else 0
            } else {
                -1
            }
        })
        // The old list is the one still on screen. shops is replaced before dispatch so that item
        // counts and rebinds read the new list.
        diffCallback.setOldList(shops)
        diffCallback.setNewList(list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        shops = list
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * It refilters with the current shops and location.
     */
    fun setQuery(query: String) {
        this.query = query
        updateList()
    }

    /**
     * It replaces the full set in place, then refilters with the current query and location.
     */
    fun setShops(shops: List<StoreDTOEntity>) {
        allShops.apply {
            clear()
            addAll(shops)
        }
        updateList()
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        holder.bind(shops[position], location)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        return ShopViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_shop, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return shops.size
    }

    inner class ShopsDiffCallback : DiffUtil.Callback() {

        private val oldShops = mutableListOf<StoreDTOEntity>()
        private val newShops = mutableListOf<StoreDTOEntity>()

        fun setNewList(list: List<StoreDTOEntity>){
            newShops.clear()
            newShops.addAll(list)
        }

        fun setOldList(list: List<StoreDTOEntity>){
            oldShops.clear()
            oldShops.addAll(list)
        }

        override fun getOldListSize(): Int = oldShops.size

        override fun getNewListSize(): Int = newShops.size

        /**
         * Rows are matched by shop id, so a shop that moves in the sort order becomes a move, not
         * a remove and an insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldShops[oldItemPosition].id == newShops[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldShops[oldItemPosition].address != newShops[newItemPosition].address) return false
            if (oldShops[oldItemPosition].isClosed != newShops[newItemPosition].isClosed) return false

            // A location change rebinds every item so the distances refresh
            if (previousLocation != location) return false

            // previousLocation changes only in the location setter. After a location change, later
            // query or shop updates also rebind every row until location is assigned again.
            return true
        }
    }

    inner class ShopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! makes creation throw when item_shop lacks any of these ids.
         */
        private val address: TextView = itemView.findViewById<TextView>(R.id.address)!!
        private val distance: TextView = itemView.findViewById<TextView>(R.id.distance)!!
        private val timetable: TextView = itemView.findViewById<TextView>(R.id.timetable)!!
        private val itemContainer: LinearLayout = itemView.findViewById<LinearLayout>(R.id.item_shop_list)!!
        fun bind(shop: StoreDTOEntity, location: Location?) {

            address.text = shop.address
            // Only isClosed == false shows open. Both true and null show closed.
            timetable.text = if (shop.isClosed == false) "Открыто" else "Закрыто"

            location?.run {
                val counterPartLocation = Location("temp").apply {
                    latitude = shop.latitude?.toDouble() ?: 0.0
                    longitude = shop.longitude?.toDouble() ?: 0.0
                }
                val distanceMetres = this.distanceTo(counterPartLocation)
                // Above 1000 metres the distance shows in kilometres with two decimals: 1534.7 m
                // gives "1.53", with the decimal separator of the default locale. Up to 1000 it
                // shows whole metres, truncated, so 999.9 gives "999".
                if (distanceMetres > 1000) {
                    distance.text = itemView.context.getString(
                        R.string.kilometres_format,
                        String.format("%.2f", distanceMetres / 1000)
                    )
                } else {
                    distance.text = itemView.context.getString(
                        R.string.metres_format,
                        "${distanceMetres.toInt()}"
                    )
                }
                distance.visibility = View.VISIBLE
            } ?: run { distance.visibility = View.GONE }

            itemContainer.setOnClickListener { shopListClickInterface.onShopSelected(shop) }
        }
    }

}
