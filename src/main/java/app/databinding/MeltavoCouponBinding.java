/*
 * Resolves the eleven child views of the fragment_meltavo_coupon layout once and keeps them as
 * final fields. Callers then reach the close button, texts, images and the two ConstraintLayout
 * Group helpers without repeated lookups. inflate creates the layout and hands its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind checks the children one at a time
 * in a fixed order and constructs the holder only after every lookup has succeeded.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ru.rennonor.R;

/**
 * Holds the child views of fragment_meltavo_coupon. Every listed child is required, and binding
 * fails if any is absent.
 */
public final class MeltavoCouponBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView copyCodeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView promoCode;

  /**
   * A Group sets the visibility of every view it references together, so changing promoCodeGroup
   * affects a set of views rather than one child.
   */
  @NonNull
  public final Group promoCodeGroup;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final Group qrCodeGroup;

  @NonNull
  public final TextView title;

  private MeltavoCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView copyCodeButton, @NonNull TextView description,
      @NonNull TextView description2, @NonNull ImageView divider, @NonNull ImageView image,
      @NonNull TextView promoCode, @NonNull Group promoCodeGroup, @NonNull ImageView qrCode,
      @NonNull Group qrCodeGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.copyCodeButton = copyCodeButton;
    this.description = description;
    this.description2 = description2;
    this.divider = divider;
    this.image = image;
    this.promoCode = promoCode;
    this.promoCodeGroup = promoCodeGroup;
    this.qrCode = qrCode;
    this.qrCodeGroup = qrCodeGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeltavoCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeltavoCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens by hand afterwards. If
    // the inflater attached the view itself, it would return parent, which bind would then search
    // and cast. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meltavo_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeltavoCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so that a break leaves it
      // holding the id that failed. Example: if btn_close and copy_code_button are found but
      // description is not, the block exits with id equal to R.id.description, and the exception
      // names that resource.
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.copy_code_button;
      TextView copyCodeButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (copyCodeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.promo_code;
      TextView promoCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_code_group;
      // Each cast assumes the found view has the expected class. A view with the right id but
      // another type raises ClassCastException instead of the missing-view error.
      Group promoCodeGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (promoCodeGroup == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_group;
      Group qrCodeGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (qrCodeGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, and rootView itself must be a
      // ConstraintLayout for this cast to pass.
      return new MeltavoCouponBinding((ConstraintLayout) rootView, btnClose, copyCodeButton,
          description, description2, divider, image, promoCode, promoCodeGroup, qrCode, qrCodeGroup,
          title);
    }
    // Turns the failing numeric id into its resource name so the message identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
