package com.ru.rennonor

import androidx.lifecycle.LiveData

/** Runs the main looper until the background work posts a value, for at most 20 s. */
fun <T> LiveData<T>.await(): T = awaitUntil { it != null }
