/*
 * Builds a DiffUtil.ItemCallback with a small DSL: the builder keeps two comparison lambdas, and
 * the built callback hands both DiffUtil checks to them.
 */
package com.ru.rennonor.util.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * Builds a DiffUtil.ItemCallback from two lambdas:
 * `diffUtilCallback<T> { areItemsTheSame { a, b -> ... }; areContentTheSame { a, b -> ... } }`.
 */
fun <T : Any> diffUtilCallback(init: DiffUtilCallbackBuilder<T>.() -> Unit): DiffUtil.ItemCallback<T> =
    DiffUtilCallbackBuilder<T>().apply(init).build()

class DiffUtilCallbackBuilder<T : Any> {
    // Both checks default to equals(), so a builder that sets neither compares whole items for
    // both identity and content.
    private var itemsTheSame: (T, T) -> Boolean = { old, new -> old == new }
    private var contentTheSame: (T, T) -> Boolean = { old, new -> old == new }

    fun areItemsTheSame(block: (oldItem: T, newItem: T) -> Boolean) {
        itemsTheSame = block
    }

    fun areContentTheSame(block: (oldItem: T, newItem: T) -> Boolean) {
        contentTheSame = block
    }

    // The returned object reads the builder's properties on every call, so a setter called after
    // build still changes how that callback compares.
    fun build(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = itemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = contentTheSame(oldItem, newItem)
    }
}
