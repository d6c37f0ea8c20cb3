// Stand-in for com.teresaholfeld.stories.StoriesProgressView (stories progress view, not served):
// one progress bar per story; each fills over its duration, then the next starts. Tells the
// listener of each step forward or back and of the end.
package com.teresaholfeld.stories;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {
    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int MAX = 1000;
    private final List<ProgressBar> bars = new ArrayList<>();
    private long[] durations = new long[0];
    private StoriesListener listener;
    private ValueAnimator animator;
    private int current = -1;
    private boolean complete;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    /**
     * No attributes of its own are read and the bars have no gaps, unlike the stories library,
     * whose attributes set the count and colours and whose bars are spaced apart.
     */
    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    public void setStoriesCountWithDurations(long[] durations) {
        destroy();
        this.durations = durations.clone();
        removeAllViews();
        bars.clear();
        for (int i = 0; i < durations.length; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            bars.add(bar);
        }
        current = -1;
        complete = false;
    }

    public void startStories() {
        startStories(0);
    }

    public void startStories(int from) {
        // An index out of range does nothing here, unlike the stories library, which reads its bar
        // list at that index and throws.
        if (from < 0 || from >= bars.size()) {
            return;
        }
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < from ? MAX : 0);
        }
        complete = false;
        start(from);
    }

    /** Ends the current story now and goes on to the next. */
    public void skip() {
        if (complete || current < 0) {
            return;
        }
        stopAnimator();
        bars.get(current).setProgress(MAX);
        next();
    }

    /** Restarts from the previous story (or the first one again). */
    public void reverse() {
        if (complete || current < 0) {
            return;
        }
        stopAnimator();
        bars.get(current).setProgress(0);
        if (listener != null) {
            listener.onPrev();
        }
        if (current > 0) {
            bars.get(current - 1).setProgress(0);
            start(current - 1);
        } else {
            start(current);
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void destroy() {
        stopAnimator();
    }

    private void start(int index) {
        current = index;
        ProgressBar bar = bars.get(index);
        animator = ValueAnimator.ofInt(0, MAX);
        animator.setDuration(durations[index]);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> bar.setProgress((int) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    next();
                }
            }
        });
        animator.start();
    }

    private void next() {
        if (current + 1 < bars.size()) {
            if (listener != null) {
                listener.onNext();
            }
            start(current + 1);
        } else {
            complete = true;
            animator = null;
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    private void stopAnimator() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }
}
