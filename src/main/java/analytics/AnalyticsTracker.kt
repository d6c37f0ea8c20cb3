/*
 * Contract for an analytics backend: activation plus named events, optionally with parameters.
 */
package analytics

interface AnalyticsTracker {
    fun trackEvent(event: String)
    fun activate()
    fun trackEventWithParams(
        event: String,
        params: Map<String, Any>
    )
}
