/*
 * Converts cursor offsets between raw and masked text using (original, transformed) anchor pairs;
 * the reverse direction swaps each pair and runs the same routine.
 */
package ui.text.mask

import androidx.compose.ui.text.input.OffsetMapping

class MaskOffsetMapping(private val mappingItems: List<Pair<Int, Int>>) : OffsetMapping {

    // Linear interpolation between the nearest mapping points around the offset
    private fun mapOffset(offset: Int, items: List<Pair<Int, Int>>): Int {
        val lastLess = items.lastOrNull { it.first <= offset } ?: (0 to 0)
        val firstOrEqual = items.firstOrNull { it.first >= offset }
        // Between anchors (0, 1) and (3, 4), offset 2 yields 1 + 3 * 2 / 3 = 3, using integer
        // division.
        return when {
            lastLess.first == offset -> lastLess.second
            // Past the last anchor the shift is one-to-one, so anchor (3, 4) maps offset 6 to 7.
            firstOrEqual == null -> lastLess.second + (offset - lastLess.first)
            firstOrEqual.first == offset -> firstOrEqual.second
            else -> lastLess.second + (firstOrEqual.second - lastLess.second) * (offset - lastLess.first) / (firstOrEqual.first - lastLess.first)
        }
    }

    override fun transformedToOriginal(offset: Int) =
        mapOffset(offset, mappingItems.map { it.second to it.first })

    override fun originalToTransformed(offset: Int) =
        mapOffset(offset, mappingItems.map { it.first to it.second })
}
