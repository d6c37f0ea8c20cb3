package com.ru.rennonor.util

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Base holder that adapters call through bind for each position, with helpers that resolve colors
 * and strings from the item view's context.
 */
abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: T)

    protected fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(itemView.context, colorRes)
    }

    /**
     * Each arg fills the matching format placeholder in the string resource in order.
     */
    protected fun getString(@StringRes stringRes: Int, vararg args: String): String {
        return itemView.context.getString(stringRes, *args)
    }
}
