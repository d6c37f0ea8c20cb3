/*
 * Wraps a () -> Unit as a Function0 whose invoke calls it.
 */
package app.search.ui

/**
 * Тип: [Function0]<[Unit]>
 */
internal class ZeroArgCallback(
    private val function: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        function()
    }
}
