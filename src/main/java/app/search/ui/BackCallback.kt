package app.search.ui

/**
 * Тип: [Function0]<[Unit]>
 */
internal class BackCallback(
    private val function: () -> Unit
) : Function0<Unit> {
    /**
     * Lets the composer store one click handler that wraps onBack.
     */
    override fun invoke() {
        function()
    }
}
