/*
 * Exposes the two text views of the bottom_sheet_dialog_select_shop layout, a shop-choosing button
 * and the selected-shop label, as final fields, and builds instances through the data binding
 * library. Both bind overloads and both inflate overloads end in ViewDataBinding calls keyed to
 * that layout, and the returned object is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class BottomSheetDialogSelectShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chooseStoreButton;

  @NonNull
  public final AppCompatTextView selectedShopText;

  protected BottomSheetDialogSelectShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView chooseStoreButton, AppCompatTextView selectedShopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseStoreButton = chooseStoreButton;
    this.selectedShopText = selectedShopText;
  }

  @NonNull
  public static BottomSheetDialogSelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogSelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return (BottomSheetDialogSelectShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_dialog_select_shop, null, false, component);
  }

  public static BottomSheetDialogSelectShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogSelectShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetDialogSelectShopBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_dialog_select_shop);
  }
}
