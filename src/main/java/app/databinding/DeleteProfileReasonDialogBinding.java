/*
 * Binds the delete_profile_reason_dialog layout, a LinearLayout with a divider image and five
 * reason text views, with no data-binding expressions. inflate builds the view tree and hands it
 * to bind. bind looks up every required child by id and fails at once, naming the missing id's
 * resource, if any child is absent. All fields are final and set once in the private constructor,
 * so an instance refers to one complete view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ru.rennonor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeleteProfileReasonDialogBinding implements ViewBinding {

    /**
     * Kept private and typed as LinearLayout so getRoot can return the exact root type; bind casts
     * the given view to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView divider;
    @NonNull
    public final TextView reasonFirst;
    @NonNull
    public final TextView reasonFourth;
    @NonNull
    public final TextView reasonOther;
    @NonNull
    public final TextView reasonSecond;
    @NonNull
    public final TextView reasonThird;

    private DeleteProfileReasonDialogBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView divider, @NonNull TextView reasonFirst, @NonNull TextView reasonFourth,
        @NonNull TextView reasonOther, @NonNull TextView reasonSecond,
        @NonNull TextView reasonThird) {
        this.rootView = rootView;
        this.divider = divider;
        this.reasonFirst = reasonFirst;
        this.reasonFourth = reasonFourth;
        this.reasonOther = reasonOther;
        this.reasonSecond = reasonSecond;
        this.reasonThird = reasonThird;
    }
    @NonNull
    public static DeleteProfileReasonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root pointing at the new view while still
        // letting the inflater build layout params for viewGroup; inflating with attach true would
        // return the parent instead, so the view is added by hand below.
        View root= inflater.inflate(R.layout.delete_profile_reason_dialog,viewGroup,false);
        // A true flag with a null viewGroup fails on the addView call with a NullPointerException.
        if (attachToParent){
            viewGroup.addView(root);
        }
        // The inflated tree goes through the same id checks as any view passed to bind directly.
        return bind(root);
    }
    @NonNull
    public static DeleteProfileReasonDialogBinding bind(@NonNull View rootView) {

        // id always holds the view id currently being looked up, so the code after the block knows
        // which view was missing.
        int id;
        // The labeled block lets each failed lookup jump to the shared error path with one break
        // instead of repeating the throw.
        missingId: {
            id = R.id.divider;
            // A null result means no descendant of rootView carries this id.
            ImageView divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.reasonFirst;
            TextView reasonFirst = ViewBindings.findChildViewById(rootView, R.id.reasonFirst);
            if (reasonFirst == null) {
                break missingId;
            }

            id = R.id.reasonFourth;
            TextView reasonFourth = ViewBindings.findChildViewById(rootView, R.id.reasonFourth);
            if (reasonFourth == null) {
                break missingId;
            }

            id = R.id.reasonOther;
            TextView reasonOther = ViewBindings.findChildViewById(rootView, R.id.reasonOther);
            if (reasonOther == null) {
                break missingId;
            }

            id = R.id.reasonSecond;
            TextView reasonSecond = ViewBindings.findChildViewById(rootView, R.id.reasonSecond);
            if (reasonSecond == null) {
                break missingId;
            }

            id = R.id.reasonThird;
            TextView reasonThird = ViewBindings.findChildViewById(rootView, R.id.reasonThird);
            if (reasonThird == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new DeleteProfileReasonDialogBinding((LinearLayout) rootView, divider,
                    reasonFirst, reasonFourth, reasonOther, reasonSecond, reasonThird);
        }
        // Lookups run in a fixed order, so only the first missing view is named; if both
        // reasonFourth and reasonThird are absent, the message names reasonFourth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received.
        return rootView;
    }

    @NonNull
    public static DeleteProfileReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Called with no parent, so attachToParent must remain false to avoid addView on null.
        return inflate(inflater, null, false);
    }
}
