/*
 * Shows the items of one shopping list, chosen by navigation arguments, and lets the user rename
 * the list, add items, edit them inline and swipe them away with an undo snackbar. onCreateView
 * hands the list id to ShoppingItemsViewModel, inflates the data-bound layout, wires the views and
 * then subscribes to the view model's LiveData. Item lists coming from the view model are diffed
 * into ShoppingItemsAdapter, while user edits flow back through the inner listener classes.
 * Keyboard state, the window soft input mode and the activity's bottom navigation are kept in
 * step: edit-name mode uses ADJUST_RESIZE and hides bottom navigation, and leaving it restores
 * ADJUST_PAN. A swipe records a position for deletion, and deleteRecentlyRemovedShoppingItem runs
 * when the undo snackbar is dismissed by anything other than a newer snackbar.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list_items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.databinding.ShoppingItemsBinding
import app.shopping.ShoppingItemsAdapter
import app.shopping.toCountWrappers
import com.google.android.material.snackbar.Snackbar
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.util.KeyboardStateChangeListener
import swipe.SwipeDeleteCallback as ShoppingItemsSwipeToDeleteCallback
import com.ru.rennonor.util.extention.getDrawableCompat
import com.ru.rennonor.util.extention.makeGone
import com.ru.rennonor.util.extention.makeVisible
import com.ru.rennonor.util.extention.orFalse
import androidx.core.view.postDelayed
import com.ru.rennonor.util.softInputMode
import com.ru.rennonor.util.hideSoftKeyboard
import com.ru.rennonor.util.isKeyboardOpened
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.view.ShoppingTextInputLayout
import com.rennonor.data.model.remote.shopping_list.ShoppingItemDTO
import dagger.hilt.android.AndroidEntryPoint
import diffing.UnitDiffCallback
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

/**
 * Implements the keyboard listener so that closing the keyboard can leave edit-name mode, bring
 * back bottom navigation and finish a back press that was deferred while the keyboard was open.
 */
@AndroidEntryPoint
class ShoppingItemsFragment : Hilt_ShoppingItemsFragment(), KeyboardStateChangeListener.OnKeyboardStateChangeListener {

    companion object {
        /**
         * Delay in milliseconds before scrolling to the top after a blank item is added while the
         * name editor is hidden.
         */
        private const val ANIMATION_DURATION = 500L
        /**
         * Delay in milliseconds before smooth scrolling to the top when an item is created while
         * the name editor is visible.
         */
        private const val UPDATE_RECYCLER_DELAY = 200L
    }

    private val viewModel: ShoppingItemsViewModel by viewModels()

    /**
     * Supplies shoppingListId and isNewShoppingList, which are read in onCreateView, onViewCreated
     * and initUI.
     */
    private val navArgs: ShoppingItemsFragmentArgs by navArgs()

    private lateinit var binding: ShoppingItemsBinding
    private lateinit var adapter: ShoppingItemsAdapter
    private lateinit var navController: NavController
    private lateinit var keyboardChangeListener: KeyboardStateChangeListener
    private var viewCompositeDisposable: CompositeDisposable? = null
    /**
     * Passed to the adapter as a property reference (::isNewItemAdded), so the adapter can read
     * the current value rather than a copy taken at construction; it is set true when a blank item
     * is added or when the FAB asks for focus on the first row.
     */
    var isNewItemAdded = false
    /**
     * Set when Back is pressed with the keyboard open; navigateUp then happens in
     * onKeyboardStateChanged once the keyboard reports closed.
     */
    private var isNeedToClose = false
    /**
     * Holds the last snackbar shown, so onSwiped can tell whether an earlier undo is still
     * pending.
     */
    private var undoSnackBar: Snackbar? = null
    /**
     * Soft input mode captured in initUI before this screen changes it; onStop puts it back so the
     * activity regains its previous setting.
     */
    private var originalMode: Int? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * DISMISS_EVENT_CONSECUTIVE means a newer snackbar replaced this one, and onSwiped has already
     * called deleteRecentlyRemovedShoppingItem for that case, so it is skipped here and the
     * container stays visible for the new snackbar. Every other dismissal, including the undo
     * action after undoDeleteShoppingItem runs, hides the container and calls
     * deleteRecentlyRemovedShoppingItem.
     */
    private val undoNotificationCallback = object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            if (event != Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE) {
                binding.snackBarContainer.makeGone()
                viewModel.deleteRecentlyRemovedShoppingItem()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The list id is passed before the binding receives the view model and before any observer
        // is attached.
        viewModel.setRequiredShoppingList(navArgs.shoppingListId)
        viewCompositeDisposable = CompositeDisposable()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_items, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // initUI must run before observeViewModel because it creates the adapter that the observer
        // callbacks use.
        initUI(binding)
        observeViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // navController is only assigned here, so the back and keyboard handlers rely on the view
        // having been created.
        navController = findNavController()
        (activity as? MainActivity)?.setWhiteStatusBar()
        // A new list opens with the name field focused and bottom navigation hidden, matching the
        // edit-name mode that initUI turned on.
        if (navArgs.isNewShoppingList) {
            binding.inputLayoutSearch.focusInput()
            setBottomVisibility(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If the first row still has a blank name when the view goes away, position 0 is marked
        // and deleteRecentlyRemovedShoppingItem is called, so an empty row added by the FAB is
        // passed for deletion.
        checkIfNotEmpty()
    }

    override fun onKeyboardStateChanged(isOpened: Boolean) {
        // Only the closing event is handled: it restores PAN, leaves edit-name mode, shows bottom
        // navigation and completes a deferred back navigation.
        if (!isOpened) {
            softInputMode = SOFT_INPUT_ADJUST_PAN
            setVisibleEditListNameMode(false)
            setBottomVisibility(true)
            if (isNeedToClose) navController.navigateUp()
        }
    }

    override fun onStop() {
        // Hides the keyboard and leaves edit mode before the mode is reset, so bottom navigation
        // is visible again for whatever screen comes next.
        keyboardChangeListener.onStop()
        hideKeyboard()
        setVisibleEditListNameMode(false)
        setBottomVisibility(true)
        softInputMode = originalMode
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // On first start a new list's name editor is visible, giving RESIZE; after onStop has
        // closed the editor this yields PAN.
        softInputMode = if (binding.editSoppingListNameGroup.isVisible) SOFT_INPUT_ADJUST_RESIZE else SOFT_INPUT_ADJUST_PAN
    }

    private fun setBottomVisibility(isVisible: Boolean) {
        (activity as? MainActivity)?.setBottomNavVisible(isVisible)
    }

    private fun setUpAfterAddingItem(item: ShoppingItemDTO) {
        // Only for a blank item created while the name editor is hidden and the input is in
        // EDIT_LIST behavior: isNewItemAdded is set now and again in the runnable that, after
        // ANIMATION_DURATION, scrolls to position 0.
        if (binding.editSoppingListNameGroup.visibility != View.VISIBLE && binding.inputLayoutSearch.isEditingList() && item.name.isBlank()) {
            isNewItemAdded = true
            binding.recyclerViewItems.postDelayed({
                isNewItemAdded = true
                binding.recyclerViewItems.scrollToPosition(0)
            }, ANIMATION_DURATION)
        }
        // While the name editor is open, nested scrolling of the list is off, and a smooth scroll
        // to the top follows after UPDATE_RECYCLER_DELAY.
        if (binding.editSoppingListNameGroup.visibility == View.VISIBLE) {
            binding.recyclerViewItems.postDelayed(UPDATE_RECYCLER_DELAY) {
                binding.recyclerViewItems.smoothScrollToPosition(0)
            }
        }
    }

    private fun checkIfNotEmpty() {
        // getOrNull keeps an empty list from throwing, and orFalse turns a null chain into false,
        // so only a present first item with a blank name starts the deletion.
        val firstItem = adapter.items.getOrNull(0)
        if (firstItem?.value?.name?.isBlank().orFalse()) {
            viewModel.setShoppingListToDelete(0)
            viewModel.deleteRecentlyRemovedShoppingItem()
        }
    }

    private fun initUI(viewBinding: ShoppingItemsBinding) {
        initShoppingListItemsView()
        originalMode = softInputMode
        setVisibleEditListNameMode(navArgs.isNewShoppingList)
        keyboardChangeListener = KeyboardStateChangeListener(binding.root, this@ShoppingItemsFragment)
        viewBinding.imageViewBack.setOnClickListener {
            // With the keyboard open, Back only hides it and sets isNeedToClose;
            // onKeyboardStateChanged then navigates up after the keyboard has closed.
            if (activity?.isKeyboardOpened().orFalse()) {
                isNeedToClose = true
                hideKeyboard()
            } else {
                setBottomVisibility(true)
                navController.navigateUp()
            }
        }
        viewBinding.tvDone.setOnClickListener {
            val textInput = viewBinding.inputLayoutSearch
            // In EDIT_LIST behavior the text renames the list, otherwise it becomes a new item;
            // blank text does neither, yet the screen still switches to EDIT_LIST and leaves
            // edit-name mode.
            if (textInput.isEditingList() && textInput.textValue.isNotBlank()) {
                viewBinding.viewModel?.updateCurrentShoppingList(textInput.textValue)
            } else if (!textInput.isEditingList() && textInput.textValue.isNotBlank()) {
                viewBinding.viewModel?.addNewShoppingItem(textInput.textValue)
            }
            textInput.behavior = ShoppingTextInputLayout.Behavior.EDIT_LIST
            setVisibleEditListNameMode(false)
            viewBinding.fabAddShoppingList.isVisible = false
            hideKeyboard()
        }
        viewBinding.ivEdit.setOnClickListener {
            // Prefills the field with the current list name only in EDIT_LIST behavior; in other
            // behaviors the existing text is left as it is.
            if (viewBinding.inputLayoutSearch.isEditingList()) {
                viewBinding.inputLayoutSearch.textValue = viewBinding.viewModel?.shoppingList?.value?.name.orEmpty()
            }
            setBottomVisibility(false)
            setVisibleEditListNameMode(true)
            viewBinding.inputLayoutSearch.focusInput()
        }
        viewBinding.inputLayoutSearch.apply {
            // New lists start in CREATE_LIST behavior, existing lists in EDIT_LIST.
            behavior = if (navArgs.isNewShoppingList) {
                ShoppingTextInputLayout.Behavior.CREATE_LIST
            } else {
                ShoppingTextInputLayout.Behavior.EDIT_LIST
            }
            shoppingInputListener = TextInputListener()
        }

        viewBinding.fabAddShoppingList.setOnClickListener {
            // While a row is being edited the FAB adds no second blank item; it scrolls to the top
            // and rebinds row 0 with isNewItemAdded set.
            if (!adapter.isEditing()) {
                viewBinding.viewModel?.addNewShoppingItem("")
            } else {
                viewBinding.recyclerViewItems.scrollToPosition(0)
                setKeyboardAtFirstItem()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            shoppingItems.observe(viewLifecycleOwner) { newShoppingItems ->
                updateShoppingItemsView(newShoppingItems)
            }
            onShowError.observe(viewLifecycleOwner) { error ->
                showError(parseError(error))
            }
            onNewShoppingItemCreated.observe(viewLifecycleOwner) { item ->
                setUpAfterAddingItem(item)
            }
            newShoppingListName.observe(viewLifecycleOwner) { newListName ->
                updateShoppingListName(newListName)
            }
            // The description hint stays hidden while the name editor is open, whatever the view
            // model reports.
            isDescriptionHintVisible().observe(viewLifecycleOwner) { isVisible ->
                binding.tvDescription.isVisible = isVisible && !binding.editSoppingListNameGroup.isVisible
            }
            shoppingList.observe(viewLifecycleOwner) { shoppingList ->
                binding.textViewCount.text = shoppingList.name
            }
        }
    }

    private fun initShoppingListItemsView() {
        val callback = SwipeToDeleteCallback()
        val itemTouchHelper = ItemTouchHelper(callback)
        val listener = ItemUpdateListener()
        // Starts empty and is filled by the shoppingItems observer through
        // updateShoppingItemsView.
        adapter = ShoppingItemsAdapter(listItem = emptyList(), listener, ::isNewItemAdded, analytics)
        binding.recyclerViewItems.apply {
            adapter = this@ShoppingItemsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            overScrollMode = View.OVER_SCROLL_NEVER
            itemTouchHelper.attachToRecyclerView(this)
            // Any change in scroll state, including the start of a drag, hides the keyboard.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    this@apply.hideSoftKeyboard()
                }
            })
        }
    }

    private fun updateShoppingListName(newListName: String) {
        // A blank incoming name falls back to the stored list name; e.g. newListName "" with
        // stored name "Weekly" shows "Weekly". The text is written only when newListName differs
        // from what is displayed.
        val newName = newListName.takeIf { it.isNotBlank() } ?: viewModel.shoppingList.value?.name.orEmpty()
        binding.textViewCount.apply {
            if (newListName != text.toString()) text = newName
        }
    }

    private fun updateShoppingItemsView(newShoppingItems: List<ShoppingItemDTO>) {
        // The callback captures the adapter's old items before updateItems replaces them, then the
        // computed diff is dispatched so the adapter receives granular change notifications;
        // calculateDiff runs here on the main thread.
        val callback = UnitDiffCallback(
            adapter.items,
            newShoppingItems.toCountWrappers(),
        )
        adapter.updateItems(newShoppingItems.toCountWrappers())
        val result = DiffUtil.calculateDiff(callback)
        result.dispatchUpdatesTo(adapter)
    }

    private fun setKeyboardAtFirstItem() {
        // The flag must be set before notifyItemChanged so that rebinding row 0 sees it through
        // the property reference.
        isNewItemAdded = true
        adapter.notifyItemChanged(0)
    }

    private fun hideKeyboard() {
        binding.root.hideSoftKeyboard()
    }

    private fun showUndoNotification() {
        binding.snackBarContainer.makeVisible()
        val snackBar = Snackbar.make(binding.snackBarContainer, R.string.shopping_items_undo_item_was_deleted, Snackbar.LENGTH_LONG).apply {
            setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            // The undo action calls undoDeleteShoppingItem; the dismissal that follows is then
            // handled by undoNotificationCallback.
            setAction(R.string.shopping_items_undo_cancel) {
                viewModel.undoDeleteShoppingItem()
            }
            addCallback(undoNotificationCallback)
        }
        val snackBarView = snackBar.view
        snackBarView.apply {
            background = requireContext().getDrawableCompat(R.drawable.snackbar_background)
            (findViewById<View>(R.id.snackbar_action) as TextView).isAllCaps = false
            elevation = 0f
        }
        snackBar.show()
        // Saved so the next swipe can check whether this undo is still on screen.
        undoSnackBar = snackBar
    }

    private fun setVisibleEditListNameMode(isVisible: Boolean) {
        // Edit-name mode uses RESIZE and PAN otherwise; the name group and Done are shown only in
        // that mode, while the edit icon, the FAB and nested scrolling of the list are on only
        // outside it.
        softInputMode = if (isVisible) SOFT_INPUT_ADJUST_RESIZE else SOFT_INPUT_ADJUST_PAN
        binding.apply {
            editSoppingListNameGroup.isVisible = isVisible
            tvDone.isVisible = isVisible
            ivEdit.isVisible = !isVisible
            fabAddShoppingList.isVisible = !isVisible
            tvDescription.isVisible =
                !isVisible && viewModel?.isDescriptionHintVisible()?.value.orFalse()
            recyclerViewItems.isNestedScrollingEnabled = !isVisible
        }
    }

    private inner class SwipeToDeleteCallback : ShoppingItemsSwipeToDeleteCallback(requireContext()) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // If the adapter is in editing state, the swiped holder is reset before removal.
            if (adapter.isEditing()) {
                (viewHolder as? ShoppingItemsAdapter.ItemViewHolder)?.reset()
            }
            if (viewHolder.adapterPosition == 0) hideKeyboard()
            // An earlier undo still showing has its pending removal passed to
            // deleteRecentlyRemovedShoppingItem now, before a new position is recorded; that old
            // snackbar is then dismissed as CONSECUTIVE and its callback does not call it again.
            if (undoSnackBar?.isShown.orFalse()) viewModel.deleteRecentlyRemovedShoppingItem()
            showUndoNotification()
            // Receives the swiped adapter position; e.g. swiping the third row passes 2.
            viewModel.setShoppingListToDelete(viewHolder.adapterPosition)
        }
    }

    private inner class TextInputListener : ShoppingTextInputLayout.ShoppingInputListener {
        override fun onItemSubmitted(textValue: String) {
            // The submitted name always goes to the view model, but the editor only closes when
            // the list already has items, so an empty list stays in edit-name mode.
            viewModel.updateCurrentShoppingList(textValue)
            if (adapter.items.isNotEmpty()) {
                hideKeyboard()
                setVisibleEditListNameMode(false)
            }
        }

        override fun onNewItemSubmitted(textValue: String) {
            viewModel.addNewShoppingItem(textValue)
        }

        override fun onListSubmitted() {
            binding.inputLayoutSearch.hideSoftKeyboard()
            setVisibleEditListNameMode(false)
        }

        /**
         * Cancel closes the editor as a submit would; in EDIT_LIST behavior the header text is
         * then reset to the saved list name, dropping the unsaved one.
         */
        override fun onCancel() {
            onListSubmitted()
            if (binding.inputLayoutSearch.isEditingList()) {
                binding.textViewCount.text = viewModel.shoppingList.value?.name.orEmpty()
            }
        }

    }

    private inner class ItemUpdateListener : ShoppingItemsAdapter.OnItemUpdateListener {
        override fun onItemUpdated(position: Int, item: ShoppingItemDTO) {
            // Each inline edit reported by the adapter is forwarded to the view model as is; the
            // position argument is not used.
            viewModel.updateShoppingItem(item)
        }
    }
}
