/*
 * A closed set of three singleton sheet states, so a when over them needs no else branch.
 */
package app.cartdetails

internal sealed class SheetState {
    object Hidden : SheetState()
    object Shown : SheetState()
    object Dismissed : SheetState()
}
