/*
 * Lets the user pick one region from a bottom sheet of radio buttons and shows its name in the
 * read-only picker input, while selectedCode holds its code. Each click builds a new sheet, fills
 * it from regions in list order and checks the button for the current code. Save reads the checked
 * index back into regions, updates the code and text, and dismisses the sheet; reset only unchecks
 * the buttons. setAnswer and getAnswer convert between a stored Answer and selectedCode, keeping
 * the answer's other fields.
 */
package form.fields

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.get
import app.answer.Answer
import app.binding.RegionsBottomSheetBinding
import app.binding.MeltavoSignUpItemBinding
import app.extensions.clearText
import app.extensions.dpToPxRounded
import app.extensions.checkedRadioIndex
import com.ru.rennonor.R.color as ColorRes
import com.ru.rennonor.R.style as StyleIds
import app.resources2.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields
import com.alretra.rennonor.data.regions.model.Region
import io.reactivex.disposables.CompositeDisposable

class RegionField(
    private val regions: List<Region>,
    disposable: CompositeDisposable,    // for rx bindings
    binding: MeltavoSignUpItemBinding,
    question: MandatoryFields,
    override val changeListener: FieldChangeListener?
) : PickerField(disposable, binding, question, changeListener) {

    private var savedAnswer: Answer? = null

    private var selectedCode: String? = null

    /**
     * The value is the region code, not the displayed name.
     */
    override fun getAnswer(): Answer =
        savedAnswer?.copy(value = selectedCode) ?: Answer(selectedCode)

    override fun setAnswer(answer: Answer?) {
        savedAnswer = answer
        selectedCode = answer?.value
        // A null or unknown code shows empty text, yet selectedCode still keeps that value.
        binding.editText.setText(regionNameForCode(answer?.value))
    }

    /**
     * Checks the shown name, so a code with no matching region reads as not dirty.
     */
    override val isDirty: Boolean
        get() = binding.editText.text.toString().isNotEmpty()

    override fun bind() {
        super.bind()
        binding.editText.setOnClickListener { onFieldClicked(it) }
    }

    override fun validate() = showError()

    /**
     * Creates the regions bottom sheet and shows it
     * @param v - clicked view
     */
    private fun onFieldClicked(v: View) {
        // Declared before the sheet exists so the save callback can dismiss it. It is assigned
        // before show, so any click on save sees the dialog.
        var sheetDialog: BottomSheetDialog? = null

        val dialog = createSheet(
            buildSheetView {
                sheetDialog?.dismiss() // dismissing the sheet dialog for onSaveClicked()
            })
        sheetDialog = dialog

        dialog.show()
    }

    /**
     * Relies on radio child i standing for regions[i]. A code that is not in the list checks
     * nothing, and any exception while finding or casting the child is caught and dropped.
     */
    private fun selectRegion(code: String?, radioGroup: RadioGroup, regions: List<Region>) {
        try {
            regions
                .indexOfFirst { code == it.code }
                .takeIf { it != -1 }
                ?.run {
                    radioGroup[this]
                        .let { it as RadioButton }
                        .apply { isChecked = true }
                }
        } catch (ignored: Exception) {
        }
    }

    private fun createSheet(view: View) =
        BottomSheetDialog(context, StyleIds.RegionBottomSheetDialogTheme)
            .apply {
                behavior
                    ?.apply {
                        // The sheet opens fully expanded, and skipCollapsed makes a downward drag
                        // hide it without stopping at the collapsed height.
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                setContentView(view)
            }

    /**
     * Inflates the regions sheet, fills its radio group, checks the selected region
     * and sets the listeners on the save and reset buttons
     * @param onSaveResult - called after the selection is saved
     */
    private fun buildSheetView(onSaveResult: () -> Unit) =
        RegionsBottomSheetBinding
            .inflate(LayoutInflater.from(context))
            .apply {
                regionRadioGroup.apply {
                    // Buttons are added in list order, which is what ties index i to regions[i].
                    regions.takeIf { it.isNotEmpty() }
                        ?.forEach {
                            this.addView(createRegionButton(it))
                        }
                }
                selectRegion(selectedCode, regionRadioGroup, regions)
                applyButton.setOnClickListener {
                    onSaveClicked(regionRadioGroup, onSaveResult, it)
                }
                headerRelativeLayout.findViewById<AppCompatButton>(ViewIds.resetRegionsButton)!!
                    .setOnClickListener {
                        onResetClicked(regionRadioGroup, it)
                    }
            }
            .root

    private fun onSaveClicked(radioGroup: RadioGroup, onSaveResult: () -> Unit, v: View) {
        // Index -1 means nothing is checked, so the text is cleared and the code becomes an empty
        // string. Otherwise, with regions [A, B, C] and the second button checked, index 1 selects
        // B's code and name.
        radioGroup.checkedRadioIndex
            .also {
                if (it == -1) {
                    binding.editText.clearText()
                    selectedCode = ""
                } else {
                    try {
                        regions[it].also { region ->
                            selectedCode = region.code
                            binding.editText.setText(region.name)
                        }
                    } catch (ignore: IndexOutOfBoundsException) {
                    }
                }
            }
        // The buttons are removed before the sheet is dismissed; the next click builds a fresh
        // sheet in any case.
        radioGroup.removeAllViews()
        onSaveResult()
    }

    /**
     * Resetting the selected radio button
     * @param radioGroup - current radio group
     */
    private fun onResetClicked(radioGroup: RadioGroup, v: View) = radioGroup.clearCheck()

    /**
     * Creating radio button with region's name
     * @param region
     */
    private fun createRegionButton(region: Region): RadioButton =
        RadioButton(context).apply {
            text = region.name
            layoutParams = LinearLayout
                .LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    56.dpToPxRounded()
                )
                .apply {
                    gravity = Gravity.START
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
            // The layout params are LTR while the button itself is RTL, which draws the radio
            // circle at the button's right end; the label aligns to the start of its own text.
            gravity = Gravity.START
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, ColorRes.blue)
            )
        }

    /**
     * Returns an empty string when no region has the code, and also for null.
     */
    private fun regionNameForCode(code: String?) = regions.find { code == it.code }?.name ?: ""
}
