/*
 * Shows the user's favorite categories and lets them open a category's detail screen or go back.
 * Both view models are scoped to the activity, so their state is shared with other screens and
 * outlives this fragment's view. When the view is created, the fragment starts a category load and
 * watches the main view model's rating state. On CantSelected it hides the count and item views,
 * shows a hint built from a stored date, and lists the categories in read-only form. The scroll
 * position is saved in onPause and restored in onResume, and both the back press and the icon
 * reset the selection state before popping the back stack.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category

import app.receipt.adapters.CategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animators.ListItemAnimator
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.rennonor.data.model.entity.CategoryEntity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentFavoriteCategoryBinding
import javax.inject.Inject
import app.session.MeltavoPreferences

@AndroidEntryPoint
class FavoriteCategoryFragment : Hilt_FavoriteCategoryFragment(), CategoryClickListener {
    private var _binding: FragmentFavoriteCategoryBinding? = null
    /**
     * The backing field is non-null only between onCreateView and onDestroyView, and the !! throws
     * if the binding is read outside that window.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var settings: MeltavoPreferences
    private val mainViewModel: MainViewModel by activityViewModels()
    private val categoryViewModel: FavoriteCategoryViewModel by activityViewModels()
    /**
     * Kept in a field so that onDestroyView can remove the same callback instance.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCategoryClick(categoryEntity: CategoryEntity) {
        // The clicked entity travels to the detail destination as a navigation argument.
        val action = FavoriteCategoryDirections
            .toFavoriteCategoryDetail(categoryEntity)
        findNavController().navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoriteCategoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * These fields belong to the fragment instance, so they survive when the view is recreated;
     * NO_POSITION means there is nothing to restore.
     */
    private var firstVisiblePosition = RecyclerView.NO_POSITION
    private var savedTopOffset = 0

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        backPressedCallback?.remove()
    }

    override fun onPause() {
        val layoutManager = binding.categoryList.layoutManager as LinearLayoutManager
        // Returns NO_POSITION when the list has no visible items, and onResume then skips the
        // restore.
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

        // Получаем смещение верхнего видимого элемента
        val topView = binding.categoryList.getChildAt(0)
        // Example: a first child whose top is at -35 in a list with zero padding saves -35, so the
        // restore shows that row partly scrolled off.
        savedTopOffset = if (topView != null) {
            topView.top - binding.categoryList.paddingTop // Учитываем возможный paddingTop
        } else {
            0
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (firstVisiblePosition != RecyclerView.NO_POSITION) {
            val layoutManager = binding.categoryList.layoutManager as LinearLayoutManager
            // Restores both the same first row and its partial offset, not just the row index.
            layoutManager.scrollToPositionWithOffset(firstVisiblePosition, savedTopOffset)
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The loaded list arrives through the categories LiveData, not as a return value.
        categoryViewModel.loadCategories()
        mainViewModel.ratedStore.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                when (it) {
                    is MainViewModel.RatingState.CantSelected -> {
                        hideProgressDialog()
                        binding.countText.isGone = true
                        binding.itemList.isGone = true

                        val text = "Обратите внимание, что в следующий раз любимые категории можно будет поменять " + settings.getStringValue("next_change_date", "") + " года."
                        binding.hintText.text = text
                        binding.hintText.isGone = false
                        // With the padding cleared, the offset saved in onPause is measured from
                        // the list's edge.
                        binding.categoryList.setPadding(0,0,0,0)
                        categoryViewModel.categories.removeObservers(this@FavoriteCategoryFragment)
                        categoryViewModel.categories
                            .observe(this@FavoriteCategoryFragment.viewLifecycleOwner){
                                it?.let {
                                    // Only categories whose dateSelect is non-null are shown.
                                    it.filter { it.dateSelect != null }.toMutableList()?.let {
                                        // Without a context the list is shown with no adapter
                                        val adapter = context?.let { context ->
                                            CategoryAdapter(
                                                context = context, type = "ALL_CATEGORY", list = it,
                                                categoryInterface = categoryViewModel,
                                                navigateInterface = this@FavoriteCategoryFragment,
                                                canChange = false
                                            )
                                        }
                                        // Each emission installs a new layout manager and adapter,
                                        // which replaces the previous list; with no context, the
                                        // adapter is null.
                                        binding.categoryList.let { rvTypes ->
                                            rvTypes.layoutManager =
                                                LinearLayoutManager(rvTypes.context)
                                            rvTypes.adapter = adapter
                                            rvTypes.itemAnimator = ListItemAnimator()
                                        }
                                    }
                                }
                            }
                        // Loads again so that the observer just registered receives a fresh list.
                        categoryViewModel.loadCategories()
                    }
                    else -> {}
                }
            }
        })
        // Reads the selection limit from preferences and falls back to 0 when the key is absent.
        categoryViewModel.maxSelectable.value = settings.getIntValue("category_count", 0)
        binding.iconView.setOnClickListener {
            clearAndNavigateBack()
        }
        categoryViewModel.errors.observe(viewLifecycleOwner,
            Observer { throwable ->
                showError(parseError(throwable))
            })

        // Handle back press to reset ViewModel and navigate
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clearAndNavigateBack()
            }
        }
        // Tying the callback to viewLifecycleOwner detaches it when the view is destroyed, so it
        // only intercepts back presses while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback!!)
    }

    // Clear ViewModel and navigate back
    private fun clearAndNavigateBack() {
        // Reset the ViewModel state
        categoryViewModel.unselected.removeObservers(this)
        categoryViewModel.selected.removeObservers(this)
        // Observers are removed before the values are nulled, so observers registered with this
        // fragment do not react to the reset.
        categoryViewModel.unselected.value = null

        categoryViewModel.selected.value = null
        // Pops only after the reset, so the previous screen sees the cleared selection.
        findNavController().popBackStack()
    }
}
