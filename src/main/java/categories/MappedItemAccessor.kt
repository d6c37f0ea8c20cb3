/*
 * Works as an index function that returns items[index] passed through transform. An out-of-range
 * index throws.
 */
package categories

class MappedItemAccessor(
    private val transform: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
