/*
 * Binds the fragment_bottom_sheet_bonuses_details layout to typed view references without data
 * binding. Either inflate overload builds the view tree and hands it to bind, which looks up the
 * close button, divider and fragment container by id in a fixed order and throws on the first one
 * it cannot find. The finished object holds the CoordinatorLayout root and those three views, all
 * set once at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;

public final class BonusesDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView divider;

  /**
   * Found by R.id.fCV; as a FragmentContainerView it can host a child fragment inside this layout.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private BonusesDetailsBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView divider,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusesDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusesDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_bonuses_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusesDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fCV;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a CoordinatorLayout throws
      // ClassCastException here instead of a missing-id error.
      return new BonusesDetailsBottomSheetBinding((CoordinatorLayout) rootView, closeButton,
          divider, fragmentContainer);
    }
    // Reached only through a break; e.g. if R.id.divider is absent, id still holds it and
    // getResourceName yields a name ending in :id/divider for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
