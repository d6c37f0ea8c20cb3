/*
 * View binding for item_affiliate_offer that holds the root FrameLayout and three required
 * children found by id when the binding is built. Both inflate overloads inflate the layout and
 * then call bind, which either resolves every child or throws, so a constructed instance never has
 * a null view. Nothing is observed or rebound, and the fields are plain references set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ru.rennonor.R;

public final class ItemAffiliateOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView bannerView;

  @NonNull
  public final TextView bannerNameView;

  @NonNull
  public final TextView durationView;

  private ItemAffiliateOfferBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView bannerView, @NonNull TextView bannerNameView,
      @NonNull TextView durationView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerNameView = bannerNameView;
    this.durationView = durationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffiliateOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffiliateOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the root by hand, so parent still supplies
    // layout params. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_affiliate_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffiliateOfferBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      ShapeableImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.banner_name;
      TextView bannerNameView = ViewBindings.findChildViewById(rootView, id);
      if (bannerNameView == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      return new ItemAffiliateOfferBinding((FrameLayout) rootView, bannerView, bannerNameView,
          durationView);
    }
    // At this point id still holds the lookup that returned null. For example, if banner exists
    // but banner_name does not, the message names banner_name and duration is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
