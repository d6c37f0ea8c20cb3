/*
 * Abstract data-binding base for the bottom_sheet_dialog_search_shop layout. It holds three text
 * views as final public fields and offers static factories that either inflate the layout or bind
 * an already inflated root. The one-argument inflate and bind forward to their deprecated
 * overloads with the default binding component. Those overloads hand off to ViewDataBinding, which
 * creates the concrete subclass that fills these fields through the protected constructor.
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

public abstract class BottomSheetDialogSearchShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Subclasses pass in the child views they resolved and the base only stores them, so each field
   * is fixed for the binding's lifetime.
   */
  protected BottomSheetDialogSearchShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView closeButton, AppCompatTextView descriptionView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @NonNull
  public static BottomSheetDialogSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_dialog_search_shop, null, false, component);
  }

  public static BottomSheetDialogSearchShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogSearchShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetDialogSearchShopBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_dialog_search_shop);
  }
}
