/*
 * Base node of a chain linked through child; requiredChild throws if child is null.
 */
package text.editor

abstract class State(val child: State?) {
    open val requiredChild: State
        get() = child!!

    open val transition: Transition?
        get() = null

    abstract fun transitionOn(character: Char): Transition

    abstract override fun toString(): String

}
