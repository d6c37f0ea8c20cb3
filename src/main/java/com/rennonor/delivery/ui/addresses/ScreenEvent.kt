/*
 * Two singleton events an address screen can emit: dismiss or confirm.
 */
package com.rennonor.delivery.ui.addresses

sealed interface ScreenEvent {
    object Dismiss: ScreenEvent
    object Confirm: ScreenEvent
}
