/*
 * Shows categories as a row of plain TextViews built in code, each labelled with displayName or
 * else name. submitItems swaps the whole list and redraws every row without diffing. subscribe
 * connects a LiveData so that each emission goes through submitItems.
 */
package app.catalog2

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.rennonor.data.model.remote.product_catalog.core.Category

/**
 * Horizontal row of the product types of a category; a tap on one passes it to onCategoryClick.
 */
class CategoryPathAdapter(
    private val onCategoryClick: (Category) -> Unit
) : RecyclerView.Adapter<CategoryPathAdapter.PathViewHolder>() {

    private var items: List<Category> = listOf()

    fun submitItems(list: List<Category>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Every emission of the live data replaces the whole row.
     */
    fun <I : Category> subscribe(lifecycleOwner: LifecycleOwner, liveData: LiveData<List<I>>): Observer<List<I>> {
        // A null emission empties the row. The observer is returned so the caller can remove it
        // before the owner's lifecycle ends.
        val wrapper: Observer<List<I>> = Observer { submitItems(it ?: listOf()) }
        liveData.observe(lifecycleOwner, wrapper)
        return wrapper
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathViewHolder =
        PathViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: PathViewHolder, position: Int) {
        val category = items[position]
        holder.name.text = category.displayName ?: category.name
        // The listener is set again on every bind, so a recycled view always reports the category
        // it now shows.
        holder.name.setOnClickListener { onCategoryClick(category) }
    }

    class PathViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
