/*
 * Sealed hierarchy with exactly two singleton modes, Default and GoodsOnly.
 */
package app.catalog

sealed class SearchResultMode {
    object Default : SearchResultMode()
    object GoodsOnly : SearchResultMode()
}
