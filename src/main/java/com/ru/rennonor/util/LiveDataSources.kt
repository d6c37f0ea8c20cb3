package com.ru.rennonor.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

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

/**
 * Like map, but the result can also be written directly; every new source value overwrites it.
 */
fun <X, Y> LiveData<X>.mapToMutable(transform: (X) -> Y): MutableLiveData<Y> =
    MediatorLiveData<Y>().apply { addSource(this@mapToMutable) { value = transform(it) } }
