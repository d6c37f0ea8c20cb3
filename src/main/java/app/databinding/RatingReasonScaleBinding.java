/*
 * Binds the item_rating_reason_scale layout without data binding: inflate loads the layout, and
 * bind looks up the rating bar child. The root RelativeLayout is exposed both through getRoot and
 * as container. A missing rating view stops binding with a NullPointerException that names the
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ru.rennonor.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingReasonScaleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MaterialRatingBar ratingBar;

  private RatingReasonScaleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull MaterialRatingBar ratingBar) {
    this.rootView = rootView;
    this.container = container;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingReasonScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingReasonScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root still gets layout params from parent, then adds
    // it by hand when asked; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rating_reason_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingReasonScaleBinding bind(@NonNull View rootView) {
    RelativeLayout container = (RelativeLayout) rootView;

    // Searches the direct children of the root for R.id.rating and yields null when none matches.
    MaterialRatingBar ratingBar = (MaterialRatingBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rating);
    if (ratingBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rating);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed twice, as the root and as container, so both fields hold the same
    // RelativeLayout.
    return new RatingReasonScaleBinding((RelativeLayout) rootView, container, ratingBar);
  }
}
