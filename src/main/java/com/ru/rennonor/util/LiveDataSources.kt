package com.ru.rennonor.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Recomputes [mediator] with [compute] whenever any of [sources] changes, and returns it.
 */
fun <T> addSources(
    mediator: MediatorLiveData<T>,
    sources: Array<out LiveData<*>>,
    compute: () -> T
): MediatorLiveData<T> {
    sources.forEach { source -> mediator.addSource(source) { mediator.value = compute() } }
    return mediator
}

@JvmName("addSourcesTo")
fun <T> MediatorLiveData<T>.addSources(vararg sources: LiveData<*>, compute: () -> T): MediatorLiveData<T> =
    addSources(this, sources, compute)
