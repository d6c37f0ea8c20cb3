/*
 * Feeds a RecyclerView a fixed number of placeholder rows that carry no data. Each row's layout
 * comes from layoutIds in rotation when that array is non-empty, otherwise from the single
 * layoutRes. When enabled, each row is wrapped by ShimmerViewHolder, and its ShimmerLayout is
 * configured and started on bind.
 */
package shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private int itemCount;
    private int layoutRes;
    private int[] layoutIds;
    private boolean enabled;

    private int shimmerDuration;
    private int shimmerAngle;
    private int shimmerColor;


    private boolean hasLayoutIds() {
        return layoutIds != null && layoutIds.length != 0;
    }

    /**
     * With three layout ids A, B and C, positions 0 to 4 get A, B, C, A, B, because the index is
     * the position modulo the array length.
     */
    public int layoutForPosition(int position) {
        if (hasLayoutIds()) {
            return layoutIds[position % layoutIds.length];
        } else {
            return layoutRes;
        }
    }

    public void setLayoutIds(int[] ids) {
        this.layoutIds = ids;
    }

    public void setItemCount(int count) {
        this.itemCount = count;
    }

    public void setLayoutRes(int res){
        this.layoutRes = res;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With layout ids, the view type is the layout resource itself, so onCreateViewHolder can
        // inflate viewType directly; otherwise every row shares the default type.
        return hasLayoutIds()
                ? layoutForPosition(position)
                : super.getItemViewType(position);
    }

    public void setShimmerAngle(int shimmerAngle) {
        this.shimmerAngle = shimmerAngle;
    }

    public void setShimmerColor(int shimmerColor) {
        this.shimmerColor = shimmerColor;
    }

    public void setShimmerDuration(int shimmerDuration) {
        this.shimmerDuration = shimmerDuration;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(enabled) {
            // Duration, angle and color are applied on every bind, so a recycled row picks up the
            // current settings before its animation starts.
            ShimmerLayout shimmer = (ShimmerLayout) holder.itemView;
            shimmer.setShimmerAnimationDuration(shimmerDuration);
            shimmer.setShimmerAngle(shimmerAngle);
            shimmer.setShimmerColor(shimmerColor);
            shimmer.startShimmerAnimation();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Here viewType is the layout resource chosen by getItemViewType; it is stored in
        // layoutRes and used just below.
        if(hasLayoutIds())
            layoutRes = viewType;

        // Disabled rows are the plain layout, with no shimmer wrapper and no animation.
        if (enabled) {
            return new ShimmerViewHolder(inflater, parent, layoutRes);
        } else {
            final View viewToInflate = inflater.inflate(layoutRes, parent, false);
            return new RecyclerView.ViewHolder(viewToInflate) {};
        }
    }
}
