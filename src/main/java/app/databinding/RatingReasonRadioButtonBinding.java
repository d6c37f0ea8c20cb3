/*
 * Binds item_rating_reason_radio_button, a NestedScrollView holding a LinearLayout container and a
 * RadioGroup, with no data-binding expressions. inflate builds the view tree and passes it to
 * bind. bind requires both children and throws an exception naming the first one that is absent.
 * getRoot returns the scroll view that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.ru.rennonor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingReasonRadioButtonBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RadioGroup regionRadioGroup;

    private RatingReasonRadioButtonBinding(@NonNull NestedScrollView rootView,
        @NonNull LinearLayout container, @NonNull RadioGroup regionRadioGroup) {
        this.rootView = rootView;
        this.container = container;
        this.regionRadioGroup = regionRadioGroup;
    }
    @NonNull
    public static RatingReasonRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so root is the new view rather than the parent; viewGroup still
        // supplies layout params, and the view is attached by hand when asked.
        View root= inflater.inflate(R.layout.item_rating_reason_radio_button,viewGroup,false);
        if (attachToParent){
            // A true flag with a null viewGroup fails here with a NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static RatingReasonRadioButtonBinding bind(@NonNull View rootView) {

        int id;
        // id tracks the lookup in progress; container is checked before region_radio_group, and a
        // failed lookup breaks to the shared error path.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.region_radio_group;
            RadioGroup regionRadioGroup = ViewBindings.findChildViewById(rootView, R.id.region_radio_group);
            if (regionRadioGroup == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast throws ClassCastException if
            // rootView is not a NestedScrollView.
            return new RatingReasonRadioButtonBinding((NestedScrollView) rootView, container,
                    regionRadioGroup);
        }
        // getResourceName turns the numeric id into a readable name for the message; if only the
        // radio group is missing, the message names region_radio_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        // Returns the same view that bind received, typed as NestedScrollView.
        return rootView;
    }

    @NonNull
    public static RatingReasonRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so attachToParent must stay false; otherwise addView would be called on
        // null.
        return inflate(inflater, null, false);
    }
}
