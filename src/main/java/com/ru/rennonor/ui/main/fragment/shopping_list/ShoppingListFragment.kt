/*
 * Shows the user's shopping lists in a RecyclerView and lets them sort the lists by period, add a
 * new list, open one, or swipe a list away with an undo snackbar. onCreateView inflates the
 * binding, wires the UI and subscribes to the view model. onViewCreated asks the view model to
 * load everything, and each shoppingLists emission is diffed into the adapter. Deletion happens in
 * two steps: a swipe marks a position with setShoppingListToDelete, and
 * deleteRecentlyRemovedShoppingList commits it on pause, on a later swipe, or when the snackbar is
 * dismissed by anything other than a newer snackbar.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShoppingListsBinding
import app.shopping.ShoppingListAdapter
import app.sorting.SortPeriod
import analytics.AnalyticsTracker
import com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback
import com.google.android.material.snackbar.Snackbar
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.extention.getDrawableCompat
import com.ru.rennonor.util.extention.makeGone
import com.ru.rennonor.util.extention.makeVisible
import com.ru.rennonor.util.extention.orFalse
import com.rennonor.data.model.remote.shopping_list.ShoppingListDTO
import dagger.hilt.android.AndroidEntryPoint
import diffing.ShoppingListDiffCallback
import javax.inject.Inject
import swipe.SwipeDeleteCallback

@AndroidEntryPoint(Fragment::class)
class ShoppingListFragment : Hilt_ShoppingListFragment() {

    /**
     * Scoped to this fragment, so it survives view recreation but not removal of the fragment.
     */
    private val viewModel: ShoppingListViewModel by viewModels()

    private lateinit var binding: ShoppingListsBinding
    private lateinit var navController: NavController
    /**
     * Assigned in setupRecyclerView and read by submitShoppingLists, so it must exist before any
     * shoppingLists emission arrives.
     */
    private lateinit var adapter: ShoppingListAdapter
    /**
     * Holds the most recent undo snackbar. It stays null until the first swipe.
     */
    private var undoSnackbar: Snackbar? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shopping_lists,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // initUI must run before observeViewModel, because an observer may call
        // submitShoppingLists at once, and reading the lateinit adapter before it is set would
        // throw.
        initUI(binding)
        observeViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        (activity as? MainActivity)?.setWhiteStatusBar()
        // Runs on every view creation, including a return from the back stack, so the list is
        // reloaded each time.
        viewModel.loadAll()
    }

    override fun onPause() {
        // Leaving the screen commits any pending deletion. The dismiss that follows also fires
        // snackbarCallback, which hides the container and calls the delete again.
        viewModel.deleteRecentlyRemovedShoppingList()
        undoSnackbar?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setBottomNavVisible(true)
    }

    private fun setupRecyclerView() {
        val swipeCallback = SwipeToDeleteCallback()
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        adapter = ShoppingListAdapter(emptyList(), ::onShoppingListSelected)
        binding.recyclerView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
            it.overScrollMode = View.OVER_SCROLL_NEVER
            itemTouchHelper.attachToRecyclerView(it)
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Any change in scroll state, including the start of a drag, closes the sort
                    // menu.
                    binding.sortPopupMenu.collapse()
                }
            })
        }
    }

    /**
     * Declared inner so it can reach viewModel and undoSnackbar. The superclass takes
     * requireContext() at construction, so it can only be created while the fragment is attached.
     */
    private inner class SwipeToDeleteCallback : SwipeDeleteCallback(requireContext()) {

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The new snackbar will replace the old one with DISMISS_EVENT_CONSECUTIVE, which
            // snackbarCallback ignores, so the earlier pending deletion is committed here instead.
            if (undoSnackbar?.isShown.orFalse()) {
                viewModel.deleteRecentlyRemovedShoppingList()
            }
            showUndoNotification()
            viewModel.setShoppingListToDelete(viewHolder.adapterPosition)
        }
    }

    private fun setupSortMenu(){
        val items = SortPeriod.values()
        binding.sortPopupMenu.selectedSortType = SortPeriod.ALL
        binding.sortPopupMenu.items = items.asList()
        // Choosing an item does not sort right away. It installs a one-shot expansion listener and
        // then collapses the menu, so the sort runs only when the listener reports state 0.
        binding.sortPopupMenu.onItemSelectedListener = { item ->
            binding.sortPopupMenu.setOnExpansionUpdateListener { _, state ->
                when (state) {
                    0 -> {
                        viewModel.sortShoppingLists(item)
                        // Removing the listener stops later callbacks, but the current call still
                        // runs the analytics block below once.
                        binding.sortPopupMenu.setOnExpansionUpdateListener(null)
                    }
                    else -> { /* ignore */ }
                }
                // Only WEEK, MONTH and HALF_A_YEAR are tracked, so choosing ALL or any other
                // period sends no event.
                if (state == 0) when (item) {
                    SortPeriod.WEEK -> {
                        analytics.trackEvent("lists-filter-week")
                    }
                    SortPeriod.MONTH -> {
                        analytics.trackEvent("lists-filter-month")
                    }
                    SortPeriod.HALF_A_YEAR -> {
                        analytics.trackEvent("lists-filter-half-year")
                    }
                    else -> { /*ignore*/ }
                }
            }
            binding.sortPopupMenu.collapse()
        }
    }

    private fun initUI(binding: ShoppingListsBinding) {
        setupRecyclerView()
        setupSortMenu()
        binding.apply {
            firstImageView.setOnClickListener {
                navController.popBackStack()
            }
            secondImageView.setOnClickListener {
                // The click is tracked only when it opens the menu. The next line flips the
                // expanded state.
                if (sortPopupMenu.isCollapsed()) {
                    analytics.trackEvent("lists-filter-click")
                }
                sortPopupMenu.isExpanded = sortPopupMenu.isCollapsed()
            }
            floatingActionButton.setOnClickListener {
                val stringMessage  = resources.getString(R.string.shopping_lists_new_shopping_list)
                // The data-binding variable has a nullable type, so the safe call is needed even
                // though it was set in onCreateView.
                viewModel?.addNewShoppingList(stringMessage)
                analytics.trackEvent("lists-add-click")
            }
        }
    }

    private fun onShoppingListSelected(position: Int, shoppingList: ShoppingListDTO) {
        navigateToShoppingListItem(shoppingList.id,false)
    }

    private fun submitShoppingLists(newShoppingLists: List<ShoppingListDTO>) {
        // The old items are captured before replacement so the diff has both lists. The adapter
        // gets the new items before updates are dispatched, so rebinds read the new data. Passing
        // true also detects moves.
        val oldShoppingLists = adapter.items
        val diffUtilCallback = ShoppingListDiffCallback(oldShoppingLists, newShoppingLists)
        adapter.items = newShoppingLists
        DiffUtil.calculateDiff(diffUtilCallback, true).dispatchUpdatesTo(adapter)
    }

    private fun observeViewModel() {
        viewModel.apply {
            isDescriptionHintVisible.observe(viewLifecycleOwner) { isVisible ->
                binding.secondTextView.isVisible = isVisible
            }
            onShoppingListCreated.observe(viewLifecycleOwner) { shoppingListDTO ->
                navigateToShoppingListItem(shoppingListDTO.id,true)
            }
            onShowError.observe(viewLifecycleOwner) { throwable ->
                showError(parseError(throwable))
            }
            shoppingLists.observe(viewLifecycleOwner){ shoppingListsDTO ->
                submitShoppingLists(shoppingListsDTO)
            }
        }
    }

    private fun showUndoNotification() {
        // The container is shown only while an undo snackbar is up. snackbarCallback hides it
        // again.
        binding.coordinatorLayout.makeVisible()
        undoSnackbar = Snackbar.make(
            binding.coordinatorLayout,
            R.string.shopping_lists_undo_shopping_list_was_deleted,
            Snackbar.LENGTH_LONG
        ).apply {
            setActionTextColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            setAction(R.string.shopping_lists_undo_shopping_cancel) {
                viewModel.undoDeleteShoppingList()
            }
            addCallback(snackbarCallback)
            view.apply {
                background = requireContext().getDrawableCompat(R.drawable.snackbar_background)
                // The !! throws if the snackbar layout has no view with this action id.
                findViewById<TextView>(R.id.snackbar_action)!!.isAllCaps = false
                elevation = 0f
            }
            show()
        }
    }

    /**
     * Initialized as a property during construction, so it exists before showUndoNotification can
     * first use it.
     */
    private val snackbarCallback = object : BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
            // Every dismissal except replacement by a newer snackbar hides the container and
            // commits the pending delete. This includes a timeout, the undo action and dismiss().
            if (event != DISMISS_EVENT_CONSECUTIVE) {
                binding.coordinatorLayout.makeGone()
                viewModel.deleteRecentlyRemovedShoppingList()
            }
        }
    }

    /**
     * Uses the generated directions, which take the new-list flag first and the list id second.
     */
    private fun navigateToShoppingListItem(shoppingListId: Int, isNewShoppingList: Boolean) {
        findNavController().navigate(
            ShoppingListFragmentDirections.actionToShoppingListItems(
                isNewShoppingList,
                shoppingListId
            )
        )
    }
}
