/*
 * Lets the user choose favorite categories, up to a limit read from preferences, and submits their
 * ids through the fragment's view model. A two-column grid adapter shows every category with a
 * toggle, and a list adapter in the app bar holds the chosen ones. The two inner adapters call
 * each other: a toggle in the grid adds to or removes from the selected list, and removal redraws
 * the matching grid cell. Every change to the selection posts the new size to selectedCount, which
 * drives the title text. When the activity's rating state is CantSelected, both lists are locked
 * and categories that carry a dateSelect are preloaded as the selection.
 */
package com.ru.rennonor.ui.main.fragment.favorite

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R
import app.databinding.FragmentFavoriteCategory2Binding
import app.databinding.ItemCategoryBinding
import app.databinding.ItemSelectedBinding
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.util.extention.makeGone
import com.ru.rennonor.util.extention.makeVisible
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgressDialog
import com.ru.rennonor.util.showSuccess
import com.rennonor.data.model.entity.CategoryEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.session.MeltavoPreferences
import app.core.Result

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment() {

    /**
     * Scoped to the host activity, so ratedStore is the activity's rating state. favoriteViewModel
     * is scoped to this fragment only.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val favoriteViewModel: FavoriteViewModel by viewModels()

    private lateinit var binding: FragmentFavoriteCategory2Binding
    /**
     * Both adapters are created with the fragment instance, not with its view, so their lists
     * survive a view being recreated while the fragment stays alive.
     */
    private val categoryAdapter = CategoryAdapter()
    private val selectedAdapter = SelectedAdapter()

    @Inject
    lateinit var settings: MeltavoPreferences
    /**
     * Stays 0 until onViewCreated reads it, and while it is 0 SelectedAdapter.addItem rejects
     * every item because size < 0 never holds.
     */
    private var maxCategoryCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_category2, container, false)
        // Using viewLifecycleOwner ties LiveData expressions in the layout to the view's lifetime
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setWhiteStatusBar()
        setupRecyclerViews()
        setupClickListeners()
        observeViewModel()

        // A null result from the preference read falls back to 0. The title then starts as "0 of
        // max" until selectedCount emits.
        maxCategoryCount = settings.getIntValue("category_count", 0) ?: 0
        binding.appBar.title.text = getString(R.string.selected_count, 0, maxCategoryCount)
    }

    private fun setupRecyclerViews() {
        binding.recycler.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = categoryAdapter
        }

        binding.appBar.categoriesList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = selectedAdapter
        }
    }

    private fun setupClickListeners() {
        // A tap on the outer container closes the screen by popping the back stack.
        binding.container.setOnClickListener { findNavController().popBackStack() }
        binding.closeImage.setOnClickListener { }

        binding.appBar.actionButton.setOnClickListener {
            // A submit happens only with at least one selection; a null count counts as none.
            if ((favoriteViewModel.selectedCount.value ?: 0) > 0) {
                favoriteViewModel.setFavoriteCategories(selectedAdapter.getSelectedCategoryIds())
            }
        }
    }

    private fun observeViewModel() {
        // Each rating state hides any open progress dialog and reloads local categories before
        // choosing how to show them.
        mainViewModel.ratedStore.observe(viewLifecycleOwner) { state ->
            hideProgressDialog()
            // This clears every categories observer held by the view owner, so each branch below
            // leaves exactly one active observer instead of stacking one per emission.
            favoriteViewModel.categories.removeObservers(viewLifecycleOwner)
            favoriteViewModel.loadLocalCategories()

            when (state) {
                is MainViewModel.RatingState.CantSelected -> showSavedDate(state.date)
                else -> favoriteViewModel.categories.observe(viewLifecycleOwner) {
                    if (it != null) categoryAdapter.setCategories(it)
                }
            }
        }

        favoriteViewModel.selectedCount.observe(viewLifecycleOwner) { count ->
            binding.appBar.title.text = if (count == 0) {
                getString(R.string.select_categories, maxCategoryCount)
            } else {
                getString(R.string.selected_count, count, maxCategoryCount)
            }
        }

        favoriteViewModel.results.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Progress -> showProgressDialog()
                is Result.Success -> {
                    hideProgressDialog()
                    // Both the button callback and the cancel callback of the success dialog open
                    // the progress dialog again.
                    showSuccess("Любимые категории успешно изменены",
                        listener = { _, _ ->
                            showProgressDialog()
                        },
                        cancelListener = { showProgressDialog() }
                    )
                }

                is Result.Failure -> {
                    hideProgressDialog()
                    showError(parseError(result.e))
                }

                else -> Unit
            }
        }
    }

    /**
     * Locks the screen once a choice has already been saved. The adapters are disabled and the
     * selection is cleared before observing, so each categories emission rebuilds the selection
     * only from entries that have a dateSelect.
     */
    private fun showSavedDate(date: String) {
        binding.appBar.actionButton.isEnabled = false
        binding.appBar.subtitle.text = getString(R.string.after_save, date)
        categoryAdapter.setEnabled(false)
        selectedAdapter.setEnabled(false)
        selectedAdapter.clearItems()

        favoriteViewModel.categories.observe(viewLifecycleOwner) {
            if (it != null) {
                it.forEachIndexed { index, categoryEntity ->
                    if (categoryEntity.dateSelect != null) {
                        // The index in the full list is stored as the grid position, so a later
                        // removeItem can refresh that cell. addItem still skips duplicates and
                        // stops at maxCategoryCount.
                        selectedAdapter.addItem(categoryEntity, index)
                    }
                }
                // The grid is filled after the selection, so each cell binds with isSelected
                // already answered.
                categoryAdapter.setCategories(it.toMutableList())
            }
        }
    }

    inner class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
        private val categories = mutableListOf<CategoryEntity>()
        /**
         * When false, grid cells lose their click listener and unselected cells show the inactive
         * overlay.
         */
        private var enabled = true

        fun isEnabled(): Boolean {
            return enabled
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setEnabled(enable: Boolean) {
            enabled = enable
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setCategories(data: List<CategoryEntity>) {
            categories.clear()
            categories.addAll(data)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = categories.size

        /**
         * Called by SelectedAdapter.removeItem so the grid cell of a removed item redraws with its
         * unselected icon.
         */
        fun refreshItem(position: Int) {
            notifyItemChanged(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            val binding = DataBindingUtil.inflate<ItemCategoryBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_category,
                parent, false
            )
            return CategoryViewHolder(binding)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            holder.bind(categories[position])
        }

        inner class CategoryViewHolder(val binding: ItemCategoryBinding) :
            RecyclerView.ViewHolder(binding.root) {

            @SuppressLint("NotifyDataSetChanged")
            fun bind(item: CategoryEntity) {
                binding.setCategory(item)
                if (isEnabled()) {
                    with(binding.inactiveForeground) { makeGone() }
                    if (selectedAdapter.isSelected(item)) {
                        binding.categoryStatus.setImageDrawable(
                            resources.getDrawable(
                                R.drawable.ic_add_category_2,
                                null
                            )
                        )
                        binding.categoryStatus.setOnClickListener {
                            selectedAdapter.removeItem(item)
                            // adapterPosition is read when the click happens, not at bind time, so
                            // it reflects the cell's current position.
                            notifyItemChanged(adapterPosition)
                        }
                    } else {
                        binding.categoryStatus.setImageDrawable(
                            resources.getDrawable(
                                R.drawable.ic_remove_category2,
                                null
                            )
                        )
                        binding.categoryStatus.setOnClickListener {
                            // addItem may refuse the item when it is a duplicate or the limit is
                            // reached. The cell redraws anyway and then still shows the unselected
                            // icon.
                            selectedAdapter.addItem(item, adapterPosition)
                            notifyItemChanged(adapterPosition)
                        }
                    }
                } else {
                    with(binding.inactiveForeground) {
                        if (selectedAdapter.isSelected(item)) makeGone() else makeVisible()
                    }
                    binding.categoryStatus.setOnClickListener(null)
                    if (selectedAdapter.isSelected(item)) {
                        binding.categoryStatus.setImageDrawable(
                            resources.getDrawable(
                                R.drawable.ic_add_category_2,
                                null
                            )
                        )
                    } else
                        binding.categoryStatus.setImageDrawable(
                            resources.getDrawable(
                                R.drawable.ic_remove_category2,
                                null
                            )
                        )
                }
            }
        }
    }

    /**
     * Keeps two parallel lists: selectedItems[i] is a chosen category and selectedIndicies[i] is
     * that category's position in the grid. Both lists must grow and shrink together at the same
     * index.
     */
    inner class SelectedAdapter : RecyclerView.Adapter<SelectedAdapter.SelectedViewHolder>() {
        private val selectedItems = mutableListOf<CategoryEntity>()
        private val selectedIndicies = mutableListOf<Int>()

        private var enabled = true

        fun addItem(item: CategoryEntity, position: Int) {
            // With a maximum of 3, the fourth add is ignored and no count is posted. contains
            // relies on CategoryEntity equality.
            if (!selectedItems.contains(item) && selectedItems.size < maxCategoryCount) {
                selectedItems.add(item)
                selectedIndicies.add(position)
                // New items are always appended, so the inserted row is the last index.
                notifyItemInserted(selectedItems.size - 1)
                // postValue delivers on a later main-thread pass, so the title updates just after
                // this call returns.
                favoriteViewModel.selectedCount.postValue(selectedItems.size)
            }
        }

        fun isSelected(item: CategoryEntity) = selectedItems.contains(item)

        /**
         * A category without an id is sent as 0.
         */
        fun getSelectedCategoryIds(): List<Int> = selectedItems.map { it.id ?: 0 }

        fun isEnabled(): Boolean {
            return enabled
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setEnabled(enable: Boolean) {
            enabled = enable
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedViewHolder {
            val binding = DataBindingUtil.inflate<ItemSelectedBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_selected, parent, false
            )
            return SelectedViewHolder(binding)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: SelectedViewHolder, position: Int) {
            holder.bind(selectedItems[position])
        }

        override fun getItemCount(): Int = selectedItems.size

        @SuppressLint("NotifyDataSetChanged")
        fun removeItem(item: CategoryEntity) {
            // The index is taken before removal because it addresses both the grid position in
            // selectedIndicies and the row to animate out.
            val position = selectedItems.indexOf(item)
            selectedItems.remove(item)
            // Example: selection [A at grid 4, B at grid 1]; removing A gives position 0,
            // refreshes grid cell 4, and leaves indices [1].
            categoryAdapter.refreshItem(selectedIndicies[position])
            selectedIndicies.removeAt(position)
            notifyItemRemoved(position)

            favoriteViewModel.selectedCount.postValue(selectedItems.size)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun clearItems() {
            selectedItems.clear()
            selectedIndicies.clear()
            notifyDataSetChanged()
        }

        inner class SelectedViewHolder(val binding: ItemSelectedBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * An enabled row shows ic_remove_selected_category and removes itself on click. A
             * disabled row shows ic_add_category with no listener.
             */
            fun bind(item: CategoryEntity) {
                binding.setCategory(item)

                if (isEnabled()) {
                    binding.apply {
                        icon.setImageDrawable(
                            icon.resources.getDrawable(
                            R.drawable.ic_remove_selected_category,
                            null
                        ))
                        icon.setOnClickListener {
                            removeItem(item)
                        }
                    }
                } else {
                    binding.apply {
                        icon.setImageDrawable(
                            icon.resources.getDrawable(
                                R.drawable.ic_add_category,
                                null
                            ))
                        icon.setOnClickListener(null)
                    }
                }
            }
        }
    }
}
