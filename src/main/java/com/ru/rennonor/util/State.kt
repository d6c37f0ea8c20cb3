/*
 * Names the flags that a StateHolder can carry.
 */
package com.ru.rennonor.util

enum class State {
    EXPANDED,
    CHECKED,
    ENABLED,
    SCROLLED
}
