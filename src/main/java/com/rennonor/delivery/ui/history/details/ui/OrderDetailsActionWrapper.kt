package com.rennonor.delivery.ui.history.details.ui

/**
 * Wrapper for function with no parameters returns Unit
 */
@JvmInline
internal value class OrderDetailsActionWrapper(private val action: () -> Unit) : () -> Unit {
	/**
	 * Forwards to the wrapped action, so it fits wherever a () -> Unit is expected.
	 */
	override fun invoke() {
		action.invoke()
	}
}
