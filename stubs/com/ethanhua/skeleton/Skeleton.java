// Stand-in for com.ethanhua.skeleton.Skeleton (skeleton, not served): while shown, a RecyclerView
// lists placeholder rows of a layout instead of its real adapter.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
