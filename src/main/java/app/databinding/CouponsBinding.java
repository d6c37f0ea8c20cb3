/*
 * Wraps the coupons screen layout in a view binding that holds the root ConstraintLayout, a nested
 * binding for the active coupons container, and five child views. Both inflate() overloads inflate
 * the layout and hand the root to bind(). bind() looks up each child by id in a fixed order and
 * either builds the binding or throws for the first id it cannot find. Every field is final and
 * set once by the private constructor, so a binding reflects the views found at bind time.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ru.rennonor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ActiveCouponsContainerBinding activeCouponsBinding;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView doneText;

    @NonNull
    public final LinearLayout noCouponsMsgContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private CouponsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActiveCouponsContainerBinding activeCouponsBinding,
            @NonNull ImageView btnBack, @NonNull TextView doneText,
            @NonNull LinearLayout noCouponsMsgContainer, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.activeCouponsBinding = activeCouponsBinding;
        this.btnBack = btnBack;
        this.doneText = doneText;
        this.noCouponsMsgContainer = noCouponsMsgContainer;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added afterwards, so bind() sees the same view either
        // way. When attachToParent is true, parent must not be null or addView fails.
        View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponsBinding bind(@NonNull View rootView) {
        // id holds the view that was checked last, so a missing one can be reported by name.
        int id;
        // A break from this labeled block skips the constructor call and falls through to the
        // throw below. Reaching the return means all six lookups succeeded.
        missingId: {
            id = R.id.active_coupons_container;
            View activeCouponsContainer = ViewBindings.findChildViewById(rootView, id);
            if (activeCouponsContainer == null) {
                break missingId;
            }
            // The found container view is passed to its own binding class, and only that nested
            // binding is kept, not the raw view.
            ActiveCouponsContainerBinding binding_activeCouponsContainer = ActiveCouponsContainerBinding.bind(activeCouponsContainer);

            id = R.id.btn_back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.done;
            TextView doneText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            id = R.id.no_coupons_msg_container;
            LinearLayout noCouponsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noCouponsContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind() fails with a ClassCastException for
            // a root of another type even when every child is found.
            return new CouponsBinding((ConstraintLayout) rootView, binding_activeCouponsContainer,
                    backButton, doneText, noCouponsContainer, toolbar, toolbarTitle);
        }
        // getResourceName() turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
