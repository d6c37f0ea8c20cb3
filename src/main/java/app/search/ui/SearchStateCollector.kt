/*
 * Collects searchState and drives two modal bottom sheets from it: Loading hides the keyboard and
 * shows listScrollState, Idle hides listScrollState, and Results shows resultsScrollState without
 * hiding the list sheet. Each show and hide call suspends, so the next state is handled only after
 * the sheet call returns.
 */
package app.search.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.rennonor.delivery.ui.search.ui.SearchUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

/**
 * Обрабатывает события [SearchUiState] из [searchState].
 */
internal class SearchStateCollector(
    private val searchState: Flow<SearchUiState>,
    private val keyboardController: SoftwareKeyboardController?,
    private val listScrollState: ModalBottomSheetState,
    private val resultsScrollState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        searchState.collect { value ->
            when (value) {
                is SearchUiState.Loading -> {
                    // The keyboard is hidden only when a controller was supplied; a null
                    // controller skips this step.
                    keyboardController?.hide()
                    listScrollState.show()
                }

                is SearchUiState.Idle -> {
                    listScrollState.hide()
                }

                is SearchUiState.Results -> {
                    resultsScrollState.show()
                }
            }
        }
    }
}
