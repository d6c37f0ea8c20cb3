package chip

/**
 * One shared default for onClick; invoking it does nothing.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() { /*No operation*/ }
}
