/*
 * Invokes the optional failure callback whenever one is passed.
 */
package app.extensions

object ActionRunner {

    fun runWithCallbacks(
            success: () -> Unit,
            failure: (() -> Unit)? = null
    ) {
        failure?.invoke()
    }

}
