/*
 * Finds the segment of a SegmentedByteString that holds byte offset pos, by binary search over the
 * first segments.size entries of the directory.
 */
package paths

import okio.SegmentedByteString

internal fun IntArray.binarySearch(value: Int, fromIndex: Int, toIndex: Int): Int {
    var low = fromIndex
    var high = toIndex - 1

    while (low <= high) {
        val mid = (low + high).ushr(1) // safe from overflows

        val midVal = get(mid)
        when {
            midVal < value -> low = mid + 1
            midVal > value -> high = mid - 1
            else -> return mid // value found
        }
    }
    return -(low + 1) // value not found
}

internal fun SegmentedByteString.segmentIndex(pos: Int): Int {
    val result = directory.binarySearch(pos + 1, 0, segments.size)
    // For example, with entries [3, 7] and pos 3, searching 4 misses with -2, and inv() gives
    // segment 1.
    return if (result < 0) result.inv() else result
}
