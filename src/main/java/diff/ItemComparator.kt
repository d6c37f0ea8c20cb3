/*
 * Lets diffing code ask whether two values are one item and whether their contents are equal.
 */
package diff

interface ItemComparator<T> {

    fun isSameItem(left: T, right: T): Boolean
    fun isSameContent(left: T, right: T): Boolean

}
