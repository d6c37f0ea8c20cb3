/*
 * Declares the data-binding class for the bottom_sheet_dialog_error layout, exposing its action
 * button and three text views as typed fields. The public bind and inflate helpers pass
 * DataBindingUtil's default component to the deprecated *Internal methods, which ask
 * ViewDataBinding to build the concrete subclass for that layout id and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class BottomSheetErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView retryText;

  protected BottomSheetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, TextView messageText, TextView retryText) {
    // The base class keeps the binding component, root view and local field count; this class only
    // stores the four child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.retryText = retryText;
  }

  @Deprecated
  @NonNull
  public static BottomSheetErrorBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetErrorBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_dialog_error);
  }

  @NonNull
  public static BottomSheetErrorBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetErrorBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return (BottomSheetErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_dialog_error, null, false, component);
  }

  @NonNull
  public static BottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
