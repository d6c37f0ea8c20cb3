/*
 * Wraps a layout whose root view is itself a CheckBox. bind() casts the root once, and the same
 * object is stored both as the root and as the public checkBox field. The inflate overloads
 * inflate the layout detached and pass the root to bind().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ru.rennonor.R;

import androidx.viewbinding.ViewBinding;

public final class RatingReasonCheckBoxBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    @NonNull
    public final CheckBox checkBox;

    private RatingReasonCheckBoxBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingReasonCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingReasonCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rating_reason_check_box, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingReasonCheckBoxBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root is the check box. A root of another type
        // fails here with a ClassCastException.
        CheckBox checkBox = (CheckBox) rootView;

        return new RatingReasonCheckBoxBinding((CheckBox) rootView, checkBox);
    }
}
