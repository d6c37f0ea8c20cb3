// Stand-in for com.yandex.mapkit.layers.ObjectEvent (Yandex MapKit, not served).
package com.yandex.mapkit.layers

open class ObjectEvent
