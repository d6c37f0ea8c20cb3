/*
 * Bundles the next state, an optional inserted character, pass flag and value.
 */
package text.editor

class Transition(val state: State, val insert: Char?, val pass: Boolean, val value: Char?)
