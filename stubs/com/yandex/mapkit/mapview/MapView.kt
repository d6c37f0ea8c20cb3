// Stand-in for com.yandex.mapkit.mapview.MapView (Yandex MapKit, not served): a plain grey
// placeholder holding a map that keeps its objects and camera in memory.
package com.yandex.mapkit.mapview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.mapkit.map.Map

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map = Map()

    init {
        setBackgroundColor(Color.LTGRAY)
    }

    fun onStart() = Unit

    fun onStop() = Unit
}
