/*
 * Stores log events and exposes the accumulated list as observable LiveData.
 */
package app.logging

import androidx.lifecycle.LiveData

interface LogRepository {
    fun getLiveEvents(): LiveData<List<LogEvent>>
    fun append(message: LogEvent)
}
