/*
 * Declares the binding for one sign-up input item: an edit text, a hint text, their text input
 * layout and a protected customer that subclasses read when they rebind. inflate creates the
 * layout detached from any parent. bind wraps a view that is already inflated. Each one-argument
 * form passes the default component to its deprecated overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.rennonor.data.model.remote.common_model.CustomerDTO;

public abstract class ItemSignUpBinding extends ViewDataBinding {

  public final TextInputEditText editText;

  public final TextView hintView;

  public final TextInputLayout inputLayout;

  /**
   * Read by executeBindings in a subclass; null leads to a null hint there.
   */
  protected CustomerDTO customer;

  /**
   * Keeps the three views in fields for direct access and for subclass bindings.
   */
  protected ItemSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextView hintView, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.hintView = hintView;
    this.inputLayout = inputLayout;
  }

  public static ItemSignUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignUpBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent, false for attach: the caller must add the root.
    return ViewDataBinding.<ItemSignUpBinding>inflateInternal(inflater, R.layout.item_sign_up, null, false, component);
  }

  public static ItemSignUpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignUpBinding bind(View view, Object component) {
    // The cast assumes the view came from item_sign_up.
    return (ItemSignUpBinding)ViewDataBinding.bind(component, view, R.layout.item_sign_up);
  }
}
