/*
 * Wraps the fragment_bottom_sheet_show_card layout: a close button, a divider image and a fragment
 * container under a ConstraintLayout root. Callers either inflate the layout through inflate or
 * pass an already inflated root to bind. Both routes end in bind, which resolves each child by id
 * and fails with a single named error if any child is absent. The fields are set once at
 * construction and exposed directly, and getRoot returns the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.ru.rennonor.R;

public final class BottomSheetShowCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private BottomSheetShowCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView divider,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets its layout parameters, and the
    // root is attached by hand afterwards. Passing attachToParent to the inflater would make it
    // return parent instead of the layout root, and bind would then search and cast the wrong
    // view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_show_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShowCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fCV;
      FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and rootView itself must be a
      // ConstraintLayout for this cast to pass.
      return new BottomSheetShowCardBinding((ConstraintLayout) rootView, btnClose, divider,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
