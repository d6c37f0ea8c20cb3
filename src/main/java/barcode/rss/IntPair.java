/*
 * Immutable pair of ints with value equality; toString renders it as first(second).
 */
package barcode.rss;

public class IntPair {

	private final int first;
	private final int second;

	public IntPair(int first, int second) {
		this.first = first;
		this.second = second;
	}

	public final int getSecond() {
		return second;
	}

	public final int getFirst() {
		return first;
	}

	// Value equality
	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof IntPair)) {
			return false;
		}
		IntPair otherValue = (IntPair) other;
		return this.first == otherValue.first && this.second == otherValue.second;
	}

	@Override
	public final int hashCode() {
		// Pairs with swapped values, such as (3,5) and (5,3), get the same hash, 3 ^ 5 = 6, while
		// equals still tells them apart.
		return first ^ second;
	}

	@Override
	public final String toString() {
		return first + "(" + second + ')';
	}

}
