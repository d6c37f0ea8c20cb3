// Stand-in for com.ethanhua.skeleton.SkeletonAdapter (skeleton, not served): a fixed number of
// rows of the placeholder layout.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int itemCount;
    private int layoutRes;

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setLayoutReference(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Empty in this stub, unlike the library, whose adapter starts each row's shimmer animation
     * here when shimmer is on.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
