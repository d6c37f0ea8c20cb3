/*
 * Wraps one inflated item layout inside the shimmer container layout so that the whole row
 * animates.
 */
package shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int layout){
        super(inflater.inflate(R.layout.layout_shimmer, parent, false));

        ViewGroup vg = (ViewGroup) itemView;

        // The item layout is inflated with vg as its parent but not attached, so it gets
        // LayoutParams of vg's type, which the wrapper can then adopt.
        View v = inflater.inflate(layout, vg,false);
        ViewGroup.LayoutParams params = v.getLayoutParams();

        // The shimmer wrapper takes over the inflated item's layout params
        if (params != null) {
            vg.setLayoutParams(params);
        }

        vg.addView(v);
    }
}
