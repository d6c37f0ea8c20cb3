/*
 * Holds a decoded value, its counts array and two points placed on one row at the left and right
 * character positions. Equality and hashing use only the value.
 */
package barcode.rss;

import com.google.zxing.ResultPoint;

public final class ExpandedRow {

	private final int value;
	private final ResultPoint[] points;
	private final int[] counts;

	public ExpandedRow(int value, int[] counts, int leftChar, int rightChar, int rowNumber) {
		this.value = value;
		this.counts = counts;
		// Both points take rowNumber as y, with leftChar and rightChar as their x coordinates.
		points = new ResultPoint[] { new ResultPoint(leftChar, rowNumber), new ResultPoint(rightChar, rowNumber), };
	}

	public ResultPoint[] getPoints() {
		return points;
	}

	public int[] getCounts() {
		return counts;
	}

	public int getValue() {
		return value;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ExpandedRow)) {
			return false;
		}
		ExpandedRow that = (ExpandedRow) other;
		return this.value == that.value;
	}

	@Override
	public int hashCode() {
		return value;
	}

}
