package app.search.ui

import androidx.compose.foundation.lazy.grid.LazyGridState

private suspend fun SearchRetryCoroutine(item: LazyGridState) {
    try {
        // Skips the jump while the user is scrolling, so their gesture isn't interrupted.
        if (!item.isScrollInProgress)
            item.scrollToItem(0)
    } catch (e: IllegalArgumentException) {
        // A rejected scroll request is ignored
    }
}
