/*
 * View binding for fragment_all_bonus: both inflate overloads create the view tree and pass its
 * root to bind, which looks up five child views by id and keeps them as public fields beside the
 * ConstraintLayout root. A layout missing any of them makes bind throw, so every returned binding
 * has all five views.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAllBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final ProgressBar pbLoadQrCode;

  @NonNull
  public final RecyclerView rvBonuses;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  private FragmentAllBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatImageView ivQrCode,
      @NonNull ProgressBar pbLoadQrCode, @NonNull RecyclerView rvBonuses,
      @NonNull AppCompatTextView tvCardNumber) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.ivQrCode = ivQrCode;
    this.pbLoadQrCode = pbLoadQrCode;
    this.rvBonuses = rvBonuses;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added afterwards, so bind always receives the layout
    // root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_all_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBonusBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view, e.g. a layout lacking the
    // progress bar reports the name of R.id.pBLoadQrCode even if later views are also absent.
    missingId: {
      id = R.id.iVDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.iVQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.pBLoadQrCode;
      ProgressBar pbLoadQrCode = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadQrCode == null) {
        break missingId;
      }

      id = R.id.rVBonuses;
      RecyclerView rvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (rvBonuses == null) {
        break missingId;
      }

      id = R.id.tVCardNumber;
      AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAllBonusBinding((ConstraintLayout) rootView, tvDescription, ivQrCode,
          pbLoadQrCode, rvBonuses, tvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
