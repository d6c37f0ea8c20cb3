package app.search.ui

import androidx.compose.ui.platform.z3_2
import com.rennonor.delivery.ui.search.ui.SearchUiState
import kotlinx.coroutines.flow.g_2
import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.o0_2
import v0.g1_2

/**
 * Обрабатывает события [SearchUiState] из [searchState].
 */
internal class SearchStateCollector(
    private val searchState: g_2<SearchUiState>,
    private val keyboardController: z3_2?,
    private val listScrollState: g1_2,
    private val resultsScrollState: g1_2
) : suspend (o0_2) -> Unit {
    override suspend fun invoke(scope: o0_2) {
        // Reacts to each emitted state in order. Loading and Idle act only on listScrollState, and
        // Results acts only on resultsScrollState.
        i_2.k(searchState) { value ->
            when (value) {
                is SearchUiState.Loading -> {
                    // With a null keyboard controller, this step is skipped and the scroll call
                    // still runs.
                    keyboardController?.b()
                    listScrollState.m()
                }

                is SearchUiState.Idle -> {
                    listScrollState.i()
                }

                is SearchUiState.Results -> {
                    resultsScrollState.m()
                }
            }
        }
    }
}
