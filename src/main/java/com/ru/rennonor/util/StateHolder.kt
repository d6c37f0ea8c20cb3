package com.ru.rennonor.util

/**
 * The default LinkedHashSet keeps insertion order, while Set equality ignores order.
 */
data class StateHolder<T>(val value: T, val states: Set<State> = LinkedHashSet())
