/*
 * View binding for the affiliate offer detail layout, holding its NestedScrollView root and four
 * child views. inflate always inflates unattached and then adds the root to the parent itself when
 * asked. Both inflate paths end in bind, which looks up each child by id and fails with the
 * resource name of the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ru.rennonor.R;

public final class FragmentAffiliateOfferDetailBinding implements ViewBinding {
    private final NestedScrollView root;

    public final TextView dateView;

    public final TextView descriptionView;

    public final ShapeableImageView offerImage;

    public final TextView offerTitleView;

    private FragmentAffiliateOfferDetailBinding(NestedScrollView root,
                                                TextView dateView, TextView descriptionView,
                                                ShapeableImageView offerImage, TextView offerTitleView) {
        this.root = root;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
        this.offerImage = offerImage;
        this.offerTitleView = offerTitleView;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static FragmentAffiliateOfferDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAffiliateOfferDetailBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the returned view the layout root itself. Attaching is done
        // separately below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_affiliate_offer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAffiliateOfferDetailBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of the labeled block leaves id
        // naming the missing view. For example, if date and description exist but offer_image does
        // not, the message names offer_image and title is never searched.
        missingId: {
            id = R.id.date;
            TextView dateView = ViewBindings.findChildViewById(rootView, R.id.date);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.description;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, R.id.description);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.offer_image;
            ShapeableImageView offerImage = ViewBindings.findChildViewById(rootView, R.id.offer_image);
            if (offerImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView offerTitleView = ViewBindings.findChildViewById(rootView, R.id.title);
            if (offerTitleView == null) {
                break missingId;
            }

            // rootView must be a NestedScrollView, or this cast throws even when all four children
            // were found.
            return new FragmentAffiliateOfferDetailBinding((NestedScrollView) rootView, dateView,
                    descriptionView, offerImage, offerTitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
