/*
 * Binds the item_product layout, whose root is itself a ConstraintLayout, to typed references for
 * an image, name, count, two prices, a rating bar and some helper views. inflate builds the tree
 * and passes it to bind, which finds ten views by id in a fixed order and stops with a
 * NullPointerException naming the first absent one. The root is stored twice: as the private
 * rootView returned by getRoot and as the public itemLayout field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;
import com.ru.rennonor.view.ProductPriceView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, a helper whose visibility setting is applied to every view it
   * references.
   */
  @NonNull
  public final Group constraintGroup;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView count;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View diagonalLine;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView rantButton;

  /**
   * The third-party MaterialRatingBar extends RatingBar, so rating values are floats.
   */
  @NonNull
  public final MaterialRatingBar rating;

  /**
   * Found by R.id.sum and typed as the app's own ProductPriceView.
   */
  @NonNull
  public final ProductPriceView priceSum;

  private ProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group constraintGroup,
      @NonNull ConstraintLayout container, @NonNull TextView count, @NonNull View diagonalLine,
      @NonNull ImageView image, @NonNull ConstraintLayout itemLayout, @NonNull TextView name,
      @NonNull TextView oldPrice, @NonNull TextView rantButton, @NonNull MaterialRatingBar rating,
      @NonNull ProductPriceView priceSum) {
    this.rootView = rootView;
    this.constraintGroup = constraintGroup;
    this.container = container;
    this.count = count;
    this.diagonalLine = diagonalLine;
    this.image = image;
    this.itemLayout = itemLayout;
    this.name = name;
    this.oldPrice = oldPrice;
    this.rantButton = rantButton;
    this.rating = rating;
    this.priceSum = priceSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.constraint_group;
      Group constraintGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroup == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.diagonal_line;
      View diagonalLine = ViewBindings.findChildViewById(rootView, id);
      if (diagonalLine == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored as itemLayout and id is left unchanged, so a
      // root that is not a ConstraintLayout throws ClassCastException instead of taking the
      // missing-id path.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.rant_button;
      TextView rantButton = ViewBindings.findChildViewById(rootView, id);
      if (rantButton == null) {
        break missingId;
      }

      id = R.id.rating;
      MaterialRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.sum;
      ProductPriceView priceSum = ViewBindings.findChildViewById(rootView, id);
      if (priceSum == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so getRoot() and itemLayout return the same
      // object.
      return new ProductItemBinding((ConstraintLayout) rootView, constraintGroup, container, count,
          diagonalLine, image, itemLayout, name, oldPrice, rantButton, rating, priceSum);
    }
    // e.g. if the layout lacks R.id.old_price, the checks stop right after name succeeds and id
    // still holds old_price, so the message ends in :id/old_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
