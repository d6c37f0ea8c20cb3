/*
 * Starts a ShimmerController builder for a given RecyclerView.
 */
package shimmer;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerBuilderFactory {
    public static ShimmerController.ShimmerBuilder newBuilder(RecyclerView recyclerView){
        return new ShimmerController.ShimmerBuilder(recyclerView);
    }
}
