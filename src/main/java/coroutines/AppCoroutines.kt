/*
 * Supplies the IO and Main dispatchers and builds new scopes on them. Each create call returns a
 * fresh scope that the caller must cancel itself.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppCoroutines {

    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun createIoScope(ioDispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob keeps one failed child from cancelling its siblings or the scope.
        return CoroutineScope(SupervisorJob() + ioDispatcher)
    }

    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun createMainScope(mainDispatcher: CoroutineDispatcher): CoroutineScope {
        return CoroutineScope(SupervisorJob() + mainDispatcher)
    }
}
