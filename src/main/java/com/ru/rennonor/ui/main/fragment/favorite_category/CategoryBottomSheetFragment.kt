/*
 * Shows a full-height bottom sheet for picking favorite categories, backed by the
 * FavoriteCategoryViewModel scoped to the host activity. onViewCreated hands that ViewModel to a
 * CategoryAdapter, then observes the selection (diffed into the list), the selected count (title)
 * and loadingState (progress, success and error dialogs). The button starts saveSelection, and its
 * outcome comes back only through the loadingState observer.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category

import app.receipt.adapters.CategoryAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ru.rennonor.R
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgressDialog
import com.ru.rennonor.util.showSuccess
import com.rennonor.data.model.entity.CategoryEntity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BottomSheetCategoryBinding
import app.extensions.getScreenSize
import javax.inject.Inject
import app.session.MeltavoPreferences
import app.core.Result

@AndroidEntryPoint
class CategoryBottomSheetFragment : Hilt_CategoryBottomSheetFragment() {
    private var _binding: BottomSheetCategoryBinding? = null

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the host activity, so selection and loadingState survive the sheet being closed
     * and reopened.
     */
    private val viewModel: FavoriteCategoryViewModel by activityViewModels()

    @Inject
    lateinit var settings: MeltavoPreferences

    // Clears the shown categories and closes the sheet.
    private fun showProgressAndDismiss() {
        showProgressDialog()
        viewModel.categories.value = null
        dismiss()
    }

    // Opens the sheet expanded to the full screen height.
    private fun configureBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // Runs from the show listener, when the dialog's content already contains Material's
        // design_bottom_sheet container.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val height = getScreenSize().second.toInt()
        val layoutParams = bottomSheet.layoutParams
        layoutParams?.height = height
        bottomSheet.setLayoutParams(layoutParams)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Making the peek height the full height means the collapsed state still shows the whole
        // sheet, so a drag goes straight toward hidden.
        behavior.setPeekHeight(height)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet hidden goes through dismiss() like the close icon does.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    this@CategoryBottomSheetFragment.dismiss()
                }
            }
        })
    }

    private fun submitCategories(list: List<CategoryEntity>, adapter: CategoryAdapter) {
        // The diff must be computed against adapter.list before it is replaced; for example, old
        // [A, B] and new [A] dispatch a single removal.
        val result = DiffUtil.calculateDiff(CategoryDiffCallback(adapter.list, list))
        adapter.list = list
        result.dispatchUpdatesTo(adapter)
    }

    /**
     * Every close path in this class goes through dismiss() or onCancel(), so loadingState is
     * reset first. The
     * activity-scoped LiveData would otherwise hand its last Success or Failure to the next
     * observer.
     */
    override fun dismiss() {
        viewModel.loadingState.value = null
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back press or an outside tap cancels the dialog without calling dismiss(), so the reset
        // is repeated here.
        viewModel.loadingState.value = null
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                configureBottomSheet(it as BottomSheetDialog)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.image.setOnClickListener {
            dismiss()
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter starts from the current selection, or an empty list if none exists yet,
            // and reports taps back to the ViewModel.
            adapter = CategoryAdapter(
                context,
                "BOTTOM_SHEET_CATEGORY",
                viewModel.selected.value ?: ArrayList(),
                viewModel,
                null,
                true,
            )
        }

        viewModel.selectedCount.observe(this) {
            // maxSelectable is read, not observed, so the title changes only when selectedCount
            // does; a count of 3 and a maximum of 5 give "Выбрано 3 из 5 категорий".
            val count = "Выбрано $it из ${viewModel.maxSelectable.value} категорий"
            binding.title.text = count
        }

        viewModel.selected.observe(this) { action ->
            val adapter = binding.recycler.adapter as CategoryAdapter
            // A null selection is shown as an empty list, and an empty selection closes the sheet,
            // for example after the last category is deselected.
            submitCategories(action.orEmpty(), adapter)
            if (action.isNullOrEmpty()) dismiss()
        }

        // The stored next change date is shown as is inside the notice.
        val date = settings.getStringValue("next_change_date", "")
        val string = "Обратите внимание, что в следующий раз любимые категории можно будет поменять $date года."
        binding.subtitle.text = string

        // A null value matches no branch, so the reset done in dismiss() triggers nothing.
        viewModel.loadingState.observe(this) { result ->
            when (result) {
                is Result.Progress -> showProgressDialog()
                is Result.Success -> {
                    // Confirming the success dialog and its other close path both end in
                    // showProgressAndDismiss.
                    val listener = DialogInterface.OnClickListener { _, _ ->
                        showProgressAndDismiss()
                    }
                    showSuccess("Любимые категории успешно изменены", listener) {
                        showProgressAndDismiss()
                    }
                }
                is Result.Failure -> {
                    // On failure the spinner is hidden but the sheet stays open, so the user can
                    // change the selection and save again.
                    hideProgressDialog()
                    var message = parseError(result.e)
                    showError(message)
                }
            }
        }

        binding.button.setOnClickListener {
            viewModel.saveSelection()
        }
    }
}
