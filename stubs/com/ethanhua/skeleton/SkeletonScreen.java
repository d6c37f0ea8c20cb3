// Stand-in for com.ethanhua.skeleton.SkeletonScreen (skeleton, not served).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
