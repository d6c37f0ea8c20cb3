package delivery2

/**
 * Process-wide mutable holder for the current delivery mode, which stays DEFAULT until it is
 * assigned.
 */
object DeliveryModeHolder {
    var mode: DeliveryModeListener.DeliveryMode = DeliveryModeListener.DeliveryMode.DEFAULT
}
