/*
 * Holds the nine views of item_cart_with_inc as public final fields and offers static bind and
 * inflate entry points. The plain bind and inflate pass DataBindingUtil's default component to the
 * deprecated Internal variants. Those variants look up the concrete binding by layout ID through
 * ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class CartItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView unitText;

  /**
   * The three ImageButtons and five of the TextViews are passed by position, so swapping two of
   * the same type still compiles and wires the wrong view.
   */
  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton minusButton, ImageButton plusButton, ImageButton deleteButton, TextView nameText,
      TextView priceText, ImageView productImage, TextView quantityText, TextView totalText,
      TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.deleteButton = deleteButton;
    this.nameText = nameText;
    this.priceText = priceText;
    this.productImage = productImage;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.unitText = unitText;
  }

  @Deprecated
  @NonNull
  public static CartItemBinding bindInternal(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose binding was created for item_cart_with_inc.
    return (CartItemBinding)ViewDataBinding.bind(component, view, R.layout.item_cart_with_inc);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View view) {
    	return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartItemBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached and the
    // caller must add it to a container before it shows.
    return (CartItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_with_inc, null, false, component);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
