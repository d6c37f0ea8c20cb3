/*
 * View binding for fragment_bonus_detail, whose root is a NestedScrollView: inflate builds the
 * tree and defers to bind, which resolves five children by id (an inner ConstraintLayout, two
 * images, a RecyclerView and a time label) and exposes them as public fields. bind throws rather
 * than return a binding with a view missing.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBelleDorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView ivBonus;

  @NonNull
  public final AppCompatImageView ivTimeBonus;

  @NonNull
  public final RecyclerView rvDetailContent;

  @NonNull
  public final AppCompatTextView tvTime;

  private FragmentBelleDorBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView ivBonus,
      @NonNull AppCompatImageView ivTimeBonus, @NonNull RecyclerView rvDetailContent,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivBonus = ivBonus;
    this.ivTimeBonus = ivTimeBonus;
    this.rvDetailContent = rvDetailContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelleDorBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling without a parent means the layout root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelleDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflation, if asked, so bind always gets the layout root rather
    // than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelleDorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks run in field order and the first absent view ends the block, e.g. a layout without
    // the RecyclerView reports R.id.rVDetailContent whether or not the time label exists.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.iVBonus;
      AppCompatImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.iVTimeBonus;
      AppCompatImageView ivTimeBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeBonus == null) {
        break missingId;
      }

      id = R.id.rVDetailContent;
      RecyclerView rvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailContent == null) {
        break missingId;
      }

      id = R.id.tVTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentBelleDorBinding((NestedScrollView) rootView, layout, ivBonus,
          ivTimeBonus, rvDetailContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the full resource entry from getResourceName, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
