/*
 * View binding for item_bonus_detail_image, whose root is itself the image: bind casts the root
 * and stores it as both rootView and ivImage, so the two fields point at one view. inflate creates
 * the view, adds it to a parent if asked, then binds.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ru.rennonor.R;
import androidx.viewbinding.ViewBinding;

public final class ItemBelleDorImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemBelleDorImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBelleDorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBelleDorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bonus_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBelleDorImageBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and yield a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView ivImage = (AppCompatImageView) rootView;

    return new ItemBelleDorImageBinding((AppCompatImageView) rootView, ivImage);
  }
}
