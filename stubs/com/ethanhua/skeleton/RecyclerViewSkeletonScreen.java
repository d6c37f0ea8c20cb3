// Stand-in for com.ethanhua.skeleton.RecyclerViewSkeletonScreen (skeleton, not served). Shimmer,
// angle, colour and duration are taken but the placeholder rows are drawn plain.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final SkeletonAdapter skeletonAdapter = new SkeletonAdapter();

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        skeletonAdapter.setItemCount(builder.itemCount);
        skeletonAdapter.setLayoutReference(builder.itemResID);
    }

    @Override
    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    @Override
    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private int itemCount = 10;
        private int itemResID;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            actualAdapter = adapter;
            return this;
        }

        public Builder load(int skeletonLayoutResID) {
            itemResID = skeletonLayoutResID;
            return this;
        }

        public Builder count(int itemCount) {
            this.itemCount = itemCount;
            return this;
        }

        /**
         * These four setters return the builder without storing their argument in this stub,
         * unlike the library, which passes the values on to the skeleton adapter.
         */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder angle(int shimmerAngle) {
            return this;
        }

        public Builder color(int shimmerColor) {
            return this;
        }

        public Builder duration(int shimmerDuration) {
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
