/*
 * A spinner that reports every selection through an OnItemClickListener it stores itself. It also
 * calls the listener when the same item is chosen again. After the dropdown opens, it reads the
 * private popup field through reflection to hide the list's vertical scrollbar.
 */
package com.ru.rennonor.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ListPopupWindow
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

class SpinnerReselect(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {
    /**
     * Kept here instead of being passed to the base class, because a spinner does not accept this
     * listener type.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    private fun notifyItemClick() {
        // Reports the selection as it stands after super has applied it, including its view and
        // id.
        onItemClickListener?.onItemClick(this, selectedView, selectedItemPosition, selectedItemId)
    }

    override fun performClick(): Boolean {
        // Opens the popup first, so its list view exists by the time the scrollbar is turned off.
        val handled = super.performClick()
        //Hiding scrollbar
        try {
            val mPopupField = Spinner::class.java.getDeclaredField("mPopup")
            mPopupField.isAccessible = true
            // Any failure here, such as a missing field or a popup of another type, is caught and
            // printed, and the scrollbar stays.
            val mPopup = mPopupField[this] as ListPopupWindow?
            val listView: View? = mPopup?.listView
            listView?.isVerticalScrollBarEnabled = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return handled
    }

    override fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        //We override only this type of listener
        this.onItemClickListener = onItemClickListener
    }

    override fun setSelection(position: Int) {
        super.setSelection(position)
        //Notify the listener on every selection, also when the same item is selected again
        notifyItemClick()
    }

    override fun setSelection(position: Int, animate: Boolean) {
        super.setSelection(position, animate)
        // This overload reports only animated selections, while the one-argument setSelection
        // always reports.
        if (animate) notifyItemClick()
    }
}
