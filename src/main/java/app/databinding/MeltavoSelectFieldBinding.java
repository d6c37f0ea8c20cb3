/*
 * Pairs the TextInputLayout of a profile select field with its TextInputEditText. bind wraps an
 * already inflated view and inflate builds a new detached one; both go through ViewDataBinding
 * with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;

/**
 * Holds the two views of item_meltavo_profile_select_field. There are no binding variables.
 */
public abstract class MeltavoSelectFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Order is edit text, then layout. The two types differ, so a swap fails to compile instead of
   * binding the wrong view.
   */
  protected MeltavoSelectFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  @Deprecated
  @NonNull
  public static MeltavoSelectFieldBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from item_meltavo_profile_select_field.
    return (MeltavoSelectFieldBinding)ViewDataBinding.bind(component, view, R.layout.item_meltavo_profile_select_field);
  }

  @NonNull
  public static MeltavoSelectFieldBinding bind(@NonNull View view) {
    	return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeltavoSelectFieldBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it returns unattached and its XML layout params
    // are not resolved until a caller adds it to a container.
    return (MeltavoSelectFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meltavo_profile_select_field, null, false, component);
  }

  @NonNull
  public static MeltavoSelectFieldBinding inflate(@NonNull LayoutInflater inflater) {
    	// Uses the default component, which stays null unless one was set through
    	// DataBindingUtil.setDefaultComponent.
    	return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
