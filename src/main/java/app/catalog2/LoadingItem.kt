/*
 * Declares a single stateless LoadingItem object with no members.
 */
package app.catalog2

object LoadingItem
