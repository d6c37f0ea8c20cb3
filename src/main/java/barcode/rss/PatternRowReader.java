/*
 * Base for one-dimensional row readers that share scratch buffers and static helpers for checking
 * a four-element pattern and adjusting counts. Subclasses reuse the arrays returned by the getters
 * instead of allocating new ones, so calls on one instance share that mutable state. Pattern
 * checks combine a ratio test, a spread test and a first-match search over candidate patterns.
 */
package barcode.rss;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

public abstract class PatternRowReader extends OneDReader {

	private final int[] decodeCounts = new int[4];
	private final int[] fullCounts = new int[8];
	private final float[] evenErrors = new float[4];
	private final float[] oddErrors = new float[4];
	private final int[] firstHalfCounts = new int[fullCounts.length / 2];
	private final int[] secondHalfCounts = new int[fullCounts.length / 2];

	protected PatternRowReader() {
	}

	protected final int[] getFullCounts() {
		return fullCounts;
	}

	protected final int[] getDecodeCounts() {
		return decodeCounts;
	}

	protected final int[] getSecondHalfCounts() {
		return secondHalfCounts;
	}

	protected final float[] getOddErrors() {
		return oddErrors;
	}

	protected final int[] getFirstHalfCounts() {
		return firstHalfCounts;
	}

	protected final float[] getEvenErrors() {
		return evenErrors;
	}

	/**
	 * Lowers by one the count whose error is smallest, with ties going to the lowest index; errors
	 * are read only up to counts.length.
	 */
	protected static void decrementAtMinError(int[] counts, float[] error) {
		int minIndex = 0;
		float minError = error[0];
		for (int i = 1; i < counts.length; i++) {
			if (error[i] < minError) {
				minError = error[i];
				minIndex = i;
			}
		}
		counts[minIndex]--;
	}

	/**
	 * Mirror of decrementAtMinError: raises the count with the largest error, lowest index on
	 * ties.
	 */
	protected static void incrementAtMaxError(int[] counts, float[] error) {
		int maxIndex = 0;
		float maxError = error[0];
		for (int i = 1; i < counts.length; i++) {
			if (error[i] > maxError) {
				maxError = error[i];
				maxIndex = i;
			}
		}
		counts[maxIndex]++;
	}

	protected static boolean isValidPatternRatio(int[] counts) {
		float leftPatternSum = counts[0] + counts[1];
		float rightPatternSum = counts[2] + counts[3];

		// Share of the first two counts in the whole pattern
		float ratio = leftPatternSum / (leftPatternSum + rightPatternSum);
		// Example: counts 10,9,3,2 give 19/24 = 0.7916667, equal to the lower bound, so they pass
		// this check.
		if (ratio < 0.7916667f || ratio > 0.89285713f) {
			return false;
		}

		int max = Integer.MIN_VALUE;
		int min = Integer.MAX_VALUE;
		for (int i = 0; i < counts.length; i++) {
			int c = counts[i];
			if (c > max) {
				max = c;
			}
			if (c < min) {
				min = c;
			}
		}

		// Rejects a widest element ten or more times the narrowest; a zero minimum needs max below
		// 0, so it fails.
		return max < 10 * min;
	}

	protected static int findBestPatternIndex(int[] counts, int[][] as) throws NotFoundException {
		for (int bestPatternIndex = 0; bestPatternIndex < as.length; bestPatternIndex++) {
			int[] pattern = as[bestPatternIndex];

			// Returns the first pattern in array order whose variance, with a per-element limit of
			// 0.45, is below 0.2, not the lowest-variance one; throws when none qualifies.
			float error = OneDReader.patternMatchVariance(counts, pattern, 0.45f);
			if (error < 0.2f) {
				return bestPatternIndex;
			}
		}
		throw NotFoundException.getNotFoundInstance();
	}

}
