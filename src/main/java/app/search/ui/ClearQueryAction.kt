/*
 * Clears the query by passing an empty string to onQueryChange.
 */
package app.search.ui

internal class ClearQueryAction(private val onQueryChange: (String) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onQueryChange("")
    }
}
