/*
 * Reads the checked button's position among the group's children and collects the group's direct
 * RadioButton children in order.
 */
package app.extensions

import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * With nothing checked the id is -1, the lookup returns null and the index is -1. The index also
 * counts children that are not radio buttons.
 */
val RadioGroup.checkedRadioIndex: Int
   get() = this.indexOfChild(this.findViewById<RadioButton>(this.checkedRadioButtonId))

val RadioGroup.radioButtonsList: MutableList<RadioButton>
    get() {
    val count = this.childCount
    val radioButtons = mutableListOf<RadioButton>()
    for (i in 0 until count) {
        val childAt = this.getChildAt(i)
        // Only direct children are checked, so buttons nested inside other layouts are skipped.
        if (childAt is RadioButton)
            radioButtons.add(childAt)
    }
    return radioButtons
}
