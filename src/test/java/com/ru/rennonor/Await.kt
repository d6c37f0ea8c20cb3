package com.ru.rennonor

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the background work posts a value, for at most 20 s. */
fun <T> LiveData<T>.await(): T {
    repeat(800) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { return it }
        Thread.sleep(25)
    }
    error("no value posted")
}
