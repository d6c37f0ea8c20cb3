/*
 * View binding for smiles_stocks_banner, whose root is a CardView. It holds the root, a balance
 * text, a shop list icon and a title, all found by id in bind. Both inflate overloads inflate the
 * layout and then call bind, which either returns a binding with every view present or throws
 * naming the first missing id. cardView and the private root are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ru.rennonor.R;

public final class SmilesStocksBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final ImageView shopListIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleView;

  private SmilesStocksBannerBinding(@NonNull CardView rootView, @NonNull TextView balanceValue,
      @NonNull ImageView shopListIcon, @NonNull CardView cardView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.balanceValue = balanceValue;
    this.shopListIcon = shopListIcon;
    this.cardView = cardView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmilesStocksBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmilesStocksBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smiles_stocks_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmilesStocksBannerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.balance_value;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.ic_shop_list;
      ImageView shopListIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopListIcon == null) {
        break missingId;
      }

      // The root itself serves as cardView, so no lookup happens here and id is not updated. A
      // root that is not a CardView throws ClassCastException here rather than the missing-view
      // exception.
      CardView cardView = (CardView) rootView;

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new SmilesStocksBannerBinding((CardView) rootView, balanceValue, shopListIcon,
          cardView, titleView);
    }
    // For example, if balance_value and ic_shop_list are found but title is not, id is R.id.title
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
