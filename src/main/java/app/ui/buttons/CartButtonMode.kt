/*
 * Two layouts for CartButton: content-sized pill or full-width bar.
 */
package app.ui.buttons

enum class CartButtonMode {
    COLLAPSED,
    EXPANDED
}
