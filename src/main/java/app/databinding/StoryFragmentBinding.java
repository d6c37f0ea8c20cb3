/*
 * Wraps fragment_story in one object with typed fields. The layout is a ConstraintLayout root
 * holding a close image, a next text button, plain next and previous views, a ViewPager2 for
 * slides and a stories progress view. Both inflate overloads end in bind. bind looks the six
 * children up by id in a nested chain and either builds the holder or throws, naming the first id
 * it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ru.rennonor.R;
import com.teresaholfeld.stories.StoriesProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoryFragmentBinding implements ViewBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnNext;

    /**
     * next and previous are typed as plain View, so a widget of any type with those ids passes the
     * lookup.
     */
    @NonNull
    public final View next;

    @NonNull
    public final View previous;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 storySlidesPager;

    @NonNull
    public final StoriesProgressView storySlidesProgress;

    private StoryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
                                 @NonNull TextView btnNext, @NonNull View next, @NonNull View previous,
                                 @NonNull ViewPager2 storySlidesPager,
                                 @NonNull StoriesProgressView storySlidesProgress) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnNext = btnNext;
        this.next = next;
        this.previous = previous;
        this.storySlidesPager = storySlidesPager;
        this.storySlidesProgress = storySlidesProgress;
    }

    @NonNull
    public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply the layout params without adding the view. The next
        // line adds it only when the caller asked for that.
        View root = inflater.inflate(R.layout.fragment_story, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryFragmentBinding bind(@NonNull View rootView) {
        // Each step sets i before its lookup. If btn_close, btn_next and next are found but
        // previous is missing, i is already previous, and the message names that id.
        int i = R.id.btn_close;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
        if (btnClose != null) {
            i = R.id.btn_next;
            TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_next);
            if (btnNext != null) {
                i = R.id.next;
                View next = ViewBindings.findChildViewById(rootView, R.id.next);
                if (next != null) {
                    i = R.id.previous;
                    View previous = ViewBindings.findChildViewById(rootView, R.id.previous);
                    if (previous != null) {
                        i = R.id.story_slides_pager;
                        ViewPager2 storySlidesPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.story_slides_pager);
                        if (storySlidesPager != null) {
                            i = R.id.story_slides_progress;
                            StoriesProgressView storySlidesProgress = (StoriesProgressView) ViewBindings.findChildViewById(rootView, R.id.story_slides_progress);
                            // All six children must be present, and the root must be a
                            // ConstraintLayout, or the cast throws ClassCastException.
                            if (storySlidesProgress != null) return new StoryFragmentBinding((ConstraintLayout) rootView, btnClose, btnNext, next, previous, storySlidesPager, storySlidesProgress);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the last id stored in i into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
