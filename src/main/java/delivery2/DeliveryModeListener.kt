/*
 * Single-method listener told about the new delivery mode. Because it is a fun interface, callers
 * can pass a lambda.
 */
package delivery2

fun interface DeliveryModeListener {
    enum class DeliveryMode {
        SIGN_FOR_DELIVERY, DEFAULT
    }

    fun onModeChanged(key: DeliveryMode)
}
