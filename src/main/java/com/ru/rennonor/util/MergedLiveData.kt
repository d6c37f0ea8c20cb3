package com.ru.rennonor.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Recomputed with [merge] whenever either source changes; a source with no value yet is passed as
 * null.
 */
class MergedLiveData<A, B, R>(
    private val firstSource: LiveData<A>,
    private val secondSource: LiveData<B>,
    private val merge: (A?, B?) -> R
) : MediatorLiveData<R>() {

    init {
        addSource(firstSource) { value = merge(it, secondSource.value) }
        addSource(secondSource) { value = merge(firstSource.value, it) }
    }
}
