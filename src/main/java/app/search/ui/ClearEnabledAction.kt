/*
 * Reads state.searchResult at click time and runs onClear only when it is non-null.
 */
package app.search.ui

internal class ClearEnabledAction(
    private val state: SearchScreenState,
    private val onClear: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (state.searchResult != null) onClear()
    }
}
