/*
 * Asks for the next page when the user scrolls a grid to its end. The subclass supplies the
 * loading and last-page flags and the loading action. onScrolled calls loadMoreItems only while
 * the list is moving, so the subclass must report isLoading as true until the page arrives or
 * repeated events load it again.
 */
package com.ru.rennonor.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener : RecyclerView.OnScrollListener {

    private val pageSize: Int
    private val layoutManager: GridLayoutManager

    constructor(layoutManager: GridLayoutManager, pageSize: Int) {
        this.layoutManager = layoutManager
        this.pageSize = pageSize
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) return

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Example: first visible 12, 8 children shown, 20 items gives 12 + 8 ≥ 20, so a page loads
        // if pageSize is at most 20.
        if (!isLoading() && !isLastPage() &&
            (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
            firstVisibleItemPosition >= 0 && totalItemCount >= pageSize
        ) {
            loadMoreItems()

        }
    }

    abstract fun loadMoreItems()
    abstract fun getTotalPageCount(): Int
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
    open fun doOnScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {}
}
