/*
 * Shared callback that does nothing when invoked, for optional actions.
 */
package com.rennonor.delivery.ui.history.details.ui

internal object NoOpAction : () -> Unit {
	override fun invoke() = Unit
}
