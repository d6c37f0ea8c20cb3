/*
 * Declares an empty singleton object that holds no state or behaviour.
 */
package app.catalog2

object ShowAllItem
