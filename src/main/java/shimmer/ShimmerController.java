/*
 * Swaps a RecyclerView between a placeholder adapter that shows shimmering skeleton rows and the
 * real adapter. ShimmerBuilder collects the settings, and build copies them into a new
 * ShimmerItemAdapter and immediately calls showShimmer, so placeholders appear as soon as the
 * controller exists. showContent later puts the original adapter back; the two calls can alternate
 * and reuse the same two adapters.
 */
package shimmer;

import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public class ShimmerController implements ShimmerToggle {
    private final ShimmerItemAdapter shimmerAdapter;
    private final RecyclerView.Adapter originalAdapter;
    private final RecyclerView recyclerView;
    private final boolean freezeLayout;


    /**
     * Builder values are copied into the placeholder adapter once; changing the builder after
     * build does not affect this controller.
     */
    private ShimmerController(ShimmerBuilder builder){
        recyclerView = builder.recyclerView;
        originalAdapter = builder.adapter;
        shimmerAdapter = new ShimmerItemAdapter();
        shimmerAdapter.setItemCount(builder.itemCount);
        shimmerAdapter.setLayoutRes(builder.itemLayout);
        shimmerAdapter.setLayoutIds(builder.layoutIds);
        shimmerAdapter.setEnabled(builder.enabled);
        shimmerAdapter.setShimmerColor(builder.shimmerColor);
        shimmerAdapter.setShimmerAngle(builder.shimmerAngle);
        shimmerAdapter.setShimmerDuration(builder.shimmerDuration);
        freezeLayout = builder.freezeLayout;
    }


    @Override
    public void showShimmer() {
        recyclerView.setAdapter(shimmerAdapter);
        // Freezing happens only when freezeLayout is set and the layout is not frozen yet. showContent does
        // not change the frozen state.
        if (!recyclerView.isLayoutFrozen() && freezeLayout) {
            recyclerView.setLayoutFrozen(true);
        }
    }

    @Override
    public void showContent() {
        // Restores the adapter given to setAdapter; if the builder never received one, this sets
        // null and the list shows nothing.
        recyclerView.setAdapter(originalAdapter);
    }

    public static class ShimmerBuilder {
        private final RecyclerView recyclerView;
        private int[] layoutIds;
        private RecyclerView.Adapter adapter;
        private boolean enabled = true;
        private int itemCount = 10;
        /**
         * Defaults: ten placeholder rows of the default skeleton layout, a duration of 1000 and an
         * angle of 20 for ShimmerLayout, freezing on, and no per-position layout list.
         */
        private int itemLayout = R.layout.layout_default_item_skeleton;
        private int shimmerDuration = 1000;
        private int shimmerAngle = 20;

        private boolean freezeLayout = true;
        private int shimmerColor;

        public ShimmerBuilder(RecyclerView recyclerView){
            this.recyclerView = recyclerView;
            shimmerColor = androidx.core.content.ContextCompat.getColor(recyclerView.getContext(), R.color.shimmer_color);
        }

        public ShimmerBuilder setAdapter(RecyclerView.Adapter originalAdapter){
            this.adapter = originalAdapter;
            return this;
        }

        public ShimmerBuilder setShimmerAngle(int shimmerAngle) {
            this.shimmerAngle = shimmerAngle;
            return this;
        }

        public ShimmerBuilder setShimmerColor(int shimmerColor) {
            // Expects a color resource id, not a color value: the id is resolved through the
            // RecyclerView's context and the resulting ARGB value is stored.
            this.shimmerColor = androidx.core.content.ContextCompat.getColor(recyclerView.getContext(), shimmerColor);
            return this;
        }

        public ShimmerBuilder setShimmerDuration(int shimmerDuration) {
            this.shimmerDuration = shimmerDuration;
            return this;
        }

        public ShimmerBuilder setItemLayout(int itemLayout) {
            this.itemLayout = itemLayout;
            return this;
        }

        public ShimmerBuilder setEnabled(boolean enabled){
            this.enabled = enabled;
            return this;
        }

        /**
         * build has a side effect: it installs the shimmer adapter on the RecyclerView before
         * returning.
         */
        public ShimmerController build(){
            ShimmerController controller = new ShimmerController(this);
            controller.showShimmer();
            return controller;
        }
    }
}
