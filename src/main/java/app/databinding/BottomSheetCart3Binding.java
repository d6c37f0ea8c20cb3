/*
 * Holds direct references to eight views of the bottom_sheet_cart_3 layout and offers static
 * factories that either inflate that layout or attach to an already inflated root. bind and
 * inflate each forward to their component-taking variants with the default binding component. Both
 * routes end in the data binding library, which builds the concrete subclass and passes the views
 * into the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class BottomSheetCart3Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTotal;

  @NonNull
  public final TextView layoutEmpty;

  @NonNull
  public final TextView cartTotal;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOldPrice;

  /**
   * Stores the views that the library found in final fields. Arguments are matched only by
   * position, and five of them are TextViews, so a swapped pair still compiles.
   */
  protected BottomSheetCart3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout layoutTotal, TextView layoutEmpty,
      TextView cartTotal, RecyclerView rvCart, ImageView cartImage, TextView tvTitle,
      TextView tvPrice, TextView tvOldPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTotal = layoutTotal;
    this.layoutEmpty = layoutEmpty;
    this.cartTotal = cartTotal;
    this.rvCart = rvCart;
    this.cartImage = cartImage;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvOldPrice = tvOldPrice;
  }

  @Deprecated
  @NonNull
  public static BottomSheetCart3Binding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (BottomSheetCart3Binding)bind(bindingComponent, root, R.layout.bottom_sheet_cart_3);
  }

  @NonNull
  public static BottomSheetCart3Binding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCart3Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // its container itself.
    return ViewDataBinding.<BottomSheetCart3Binding>inflateInternal(inflater, R.layout.bottom_sheet_cart_3, null, false, bindingComponent);
  }

  @NonNull
  public static BottomSheetCart3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
