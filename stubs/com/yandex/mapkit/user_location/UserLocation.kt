// Stand-in for com.yandex.mapkit.user_location (Yandex MapKit, not served).
package com.yandex.mapkit.user_location

import com.yandex.mapkit.layers.ObjectEvent

/**
 * Empty, unlike MapKit's view, which holds the pin and arrow.
 */
class UserLocationView internal constructor()

interface UserLocationObjectListener {
    fun onObjectAdded(view: UserLocationView)

    fun onObjectRemoved(view: UserLocationView)

    fun onObjectUpdated(view: UserLocationView, event: ObjectEvent)
}
