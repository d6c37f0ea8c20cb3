package text.editor

abstract class State2(val child: State2?) {
    /**
     * Throws NullPointerException when child is null; read child directly where null is possible.
     */
    open val requiredChild: State2
        get() = child!!

    open val transition: Transition?
        get() = null

    abstract fun transitionOn(character: Char): Transition

    abstract override fun toString(): String

}
