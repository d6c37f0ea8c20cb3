/*
 * Keeps the event history as a list that is replaced, not edited, and publishes each new version
 * to LiveData.
 */
package app.logging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.executors.ExecutorProvider
import java.util.LinkedList
import java.util.concurrent.Executor

class LogRepositoryImpl(
    schedulers: ExecutorProvider
) : LogRepository {
    private val executor: Executor = schedulers.namedExecutor("Logs")

    private var events: LinkedList<LogEvent> = LinkedList()
    private val mutableLiveEvents: MutableLiveData<List<LogEvent>> = MutableLiveData(events)
    override fun getLiveEvents(): LiveData<List<LogEvent>> = mutableLiveEvents

    private fun copyEvents(): LinkedList<LogEvent> = LinkedList(events)

    /**
     * Each append copies the current list on the executor, adds the event and swaps the copy in,
     * so a list already posted is not changed later. postValue may merge rapid updates, giving
     * observers only the latest list.
     */
    override fun append(message: LogEvent) {
        executor.execute {
            copyEvents().apply {
                add(message)
            }.also { updated ->
                events = updated
                mutableLiveEvents.postValue(updated)
            }
        }
    }
}
