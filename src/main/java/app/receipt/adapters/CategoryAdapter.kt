/*
 * Shows category entities in a RecyclerView using one of three row layouts, chosen by the type
 * string passed in, and sends taps back through two handlers. onCreateViewHolder picks the holder
 * class from type and canChange. onBindViewHolder passes each row's entity to that holder, which
 * fills in the title and end date and attaches click listeners. Add and remove taps call the
 * selection handler with the entity's index in list, and taps on the info area go to the optional
 * navigation listener.
 */
package app.receipt.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.favorite_category.CategoryClickListener as CategoryNavigationListener
import com.ru.rennonor.ui.main.fragment.favorite_category.CategorySelectionHandler
import com.ru.rennonor.util.parseStringFromServerDate
import com.rennonor.data.model.entity.CategoryEntity

/**
 * type is expected to be one of the companion constants, and any other value falls back to the
 * all-category layout. canChange affects only the ALL_CATEGORY and SELECTED_CATEGORY rows.
 */
class CategoryAdapter(
    context: Context,
    private val type: String,
    var list: List<CategoryEntity>,
    private val categoryInterface: CategorySelectionHandler,
    private val navigateInterface: CategoryNavigationListener?,
    private val canChange: Boolean

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from the constructor context and reused to inflate every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders that implement CategoryClickListener get bound, and every holder this
        // adapter creates does, so each row is filled here.
        if (holder is CategoryClickListener) {
            holder.onCategoryClick(position, list[position])
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The viewType argument is ignored, so all rows in one adapter share the layout decided by
        // type. For example, ALL_CATEGORY with canChange false produces read-only selected-style
        // rows instead of rows with add buttons.
        return when (type) {
            ALL_CATEGORY -> {
                if (canChange) {
                    val view: View =
                        inflater.inflate(R.layout.item_all_category, viewGroup, false)
                    AllCategoryViewHolder(view)
                }else{
                    val view: View =
                        inflater.inflate(R.layout.item_selected_category, viewGroup, false)
                    SelectedCategoryViewHolder(view)
                }
            }
            SELECTED_CATEGORY -> {
                val view: View =
                    inflater.inflate(R.layout.item_selected_category, viewGroup, false)
                SelectedCategoryViewHolder(view)
            }
            BOTTOM_SHEET_CATEGORY -> {
                val view: View =
                    inflater.inflate(R.layout.item_bottom_sheet_category, viewGroup, false)
                BottomSheetCategoryViewHolder(view)
            }
            else -> {
                // Unknown type strings end up here with the all-category layout.
                val view: View = inflater.inflate(R.layout.item_all_category, viewGroup, false)
                AllCategoryViewHolder(view)
            }
        }
    }

    inner class AllCategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), CategoryClickListener {
        /**
         * Each lookup is asserted non-null, so a layout missing any of these ids throws while the
         * holder is being created.
         */
        private val titleView: TextView = itemView.findViewById<TextView>(R.id.title)!!
        private val dateView: TextView = itemView.findViewById<TextView>(R.id.dateTo)!!
        private val addButton: ImageView = itemView.findViewById<ImageView>(R.id.add_button)!!
        private val infoLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.info)!!
        private val cardView: CardView = itemView.findViewById<CardView>(R.id.categoryAllCard)!!
        override fun onCategoryClick(position: Int, categoryEntity: CategoryEntity) {
                titleView.text = categoryEntity.name
                // A null dateTo is passed to the parser as an empty string, so the label is still
                // built instead of failing on null.
                dateView.text = "Действует до ${parseStringFromServerDate(categoryEntity.dateTo ?: "")}"
                addButton.setOnClickListener {
                    // The index is found in list at click time by equality, not taken from the
                    // bound position, so when entities are equal the first match is the one
                    // reported.
                    categoryInterface.select(list.indexOf(categoryEntity))
                }
                infoLayout.setOnClickListener {
                    // Does nothing when the adapter was built without a navigation listener.
                    navigateInterface?.onCategoryClick(categoryEntity)

                }

        }
    }

    inner class SelectedCategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), CategoryClickListener {
        private val titleView: TextView = itemView.findViewById<TextView>(R.id.title)!!
        private val dateView: TextView = itemView.findViewById<TextView>(R.id.dateTo)!!
        private val removeButton: ImageView = itemView.findViewById<ImageView>(R.id.remove_button)!!
        private val infoLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.info)!!
        private val cardView: CardView = itemView.findViewById<CardView>(R.id.categorySelectedCard)!!
        override fun onCategoryClick(position: Int, categoryEntity: CategoryEntity) {
                titleView.text = categoryEntity.name
                dateView.text = "Действует до ${parseStringFromServerDate(categoryEntity.dateTo ?: "")}"
                removeButton.setOnClickListener {
                    categoryInterface.deselect(list.indexOf(categoryEntity))
                }
                infoLayout.setOnClickListener {
                    navigateInterface?.onCategoryClick(categoryEntity)
                }

                // Visibility is only ever set to GONE here. Because canChange is fixed for the
                // adapter's lifetime, every recycled row ends up in the same state.
                if(!canChange){
                    removeButton.visibility = View.GONE
                }

        }
    }

    inner class BottomSheetCategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), CategoryClickListener {
        private val titleView: TextView = itemView.findViewById<TextView>(R.id.title)!!
        private val dateView: TextView = itemView.findViewById<TextView>(R.id.dateTo)!!
        private val removeButton: ImageView = itemView.findViewById<ImageView>(R.id.remove_button)!!
        private val infoLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.info)!!
        override fun onCategoryClick(position: Int, categoryEntity: CategoryEntity) {
                titleView.text = categoryEntity.name
                dateView.text = "Действует до ${parseStringFromServerDate(categoryEntity.dateTo ?: "")}"
                removeButton.setOnClickListener {
                    // Bottom-sheet rows report removal through deselect, just as selected rows do.
                    categoryInterface.deselect(list.indexOf(categoryEntity))
                }

        }
    }

    companion object {

        /**
         * The accepted values for the constructor's type argument.
         */
        const val ALL_CATEGORY = "ALL_CATEGORY"
        const val SELECTED_CATEGORY = "SELECTED_CATEGORY"
        const val BOTTOM_SHEET_CATEGORY = "BOTTOM_SHEET_CATEGORY"
    }

}
