/*
 * Flags a throwable as a connectivity failure when it is a timeout, failed connection or unknown
 * host.
 */
package app.network

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object NetworkErrors {

    /**
     * The is checks also match subclasses of these three types; every other throwable gives false.
     */
    fun Throwable.isInternetError(): Boolean {
        return this is SocketTimeoutException
                || this is ConnectException
                || this is UnknownHostException
    }

}
