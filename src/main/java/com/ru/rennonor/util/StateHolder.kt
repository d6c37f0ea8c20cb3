/*
 * Wraps a value with a mutable set of State flags; plus and minus edit that set in place and
 * return nothing.
 */
package com.ru.rennonor.util

data class StateHolder<T>(val value: T, val states: MutableSet<State> = LinkedHashSet())

inline operator fun <T> StateHolder<T>.plus(
  state: State
) {
  states.add(state)
}

inline operator fun <T> StateHolder<T>.minus(
  state: State
) {
  states.remove(state)
}

/**
 * Each item gets the states of the pairs whose second element equals it.
 */
@JvmOverloads
inline fun <T> List<T>.toStateHolders(
  states: MutableSet<Pair<State, Any>> = mutableSetOf()
): List<StateHolder<T>> = map { item ->
  StateHolder(
    value = item,
    states = states.filter { it.second == item }.mapTo(LinkedHashSet()) { it.first }
  )
}
