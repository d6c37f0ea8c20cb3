/*
 * Works as a key selector that returns null for every item, whatever that item is.
 */
package categories

internal object NullKeySelector : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
