/*
 * The two switches a list placeholder offers: show the shimmer, or show the real content.
 */
package shimmer;

public interface ShimmerToggle {
    void showShimmer();

    void showContent();
}
