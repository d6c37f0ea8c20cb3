/*
 * View binding for item_bonus_detail_text, a layout made of one AppCompatTextView: bind casts the
 * root and uses it as both rootView and tvText, while inflate creates the view, optionally adds it
 * to a parent and then binds it.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ru.rennonor.R;
import androidx.viewbinding.ViewBinding;

public final class ItemBelleDorTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemBelleDorTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBelleDorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBelleDorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind always receives the text view itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bonus_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBelleDorTextBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the casts and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvText = (AppCompatTextView) rootView;

    return new ItemBelleDorTextBinding((AppCompatTextView) rootView, tvText);
  }
}
