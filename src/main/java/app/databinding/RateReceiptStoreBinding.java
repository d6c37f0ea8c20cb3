/*
 * View binding for the rate receipt and store screen, holding a close button, a divider image and
 * a ViewPager2 on a ConstraintLayout root. inflate always inflates without attaching and adds the
 * root to the parent afterwards only on request. bind looks up each required child by id and
 * throws naming the first missing one. The cast to ConstraintLayout relies on the layout root
 * being that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ru.rennonor.R;

public final class RateReceiptStoreBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot can return it without a cast by callers.
     */
    private final ConstraintLayout rootView;

    public final ImageView closeButton;

    public final ImageView dividerView;

    public final ViewPager2 viewPager;

    private RateReceiptStoreBinding(ConstraintLayout rootView,
                                    ImageView closeButton,
                                    ImageView dividerView,
                                    ViewPager2 viewPager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RateReceiptStoreBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the root has no layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    public static RateReceiptStoreBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout params and the add is
        // done explicitly below.
        View root = inflater.inflate(R.layout.fragment_rate_receipt_store, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    public static RateReceiptStoreBinding bind(View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break leaves id pointing at the view that
        // was not found.
        missingId:
        {
            id = R.id.btn_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.divider;
            ImageView dividerView = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }
            return new RateReceiptStoreBinding((ConstraintLayout) rootView, closeButton, dividerView,
                                               viewPager);
        }
        // For example, with btn_close and divider present but view_pager absent, id is
        // R.id.view_pager and the message carries that resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
