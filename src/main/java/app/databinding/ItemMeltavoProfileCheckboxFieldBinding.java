/*
 * Exposes seven views of the item_meltavo_profile_checkbox_field layout as final fields, among
 * them an input field inside a text input layout, approved and not-approved icons and an edit
 * icon. Instances are made by the static inflate and bind methods, which defer to ViewDataBinding
 * with that layout id and cast the result to this type. The protected constructor lets a concrete
 * subclass supply the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;

public abstract class ItemMeltavoProfileCheckboxFieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView approved;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final ImageView editEmail;

  @NonNull
  public final LinearLayout llField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView notApproved;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the caller must
   * already have located every view.
   */
  protected ItemMeltavoProfileCheckboxFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView approved, LinearLayout llStart, TextInputEditText etField,
      ImageView editEmail, LinearLayout llField, TextInputLayout inputLayout, ImageView notApproved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approved = approved;
    this.llStart = llStart;
    this.etField = etField;
    this.editEmail = editEmail;
    this.llField = llField;
    this.inputLayout = inputLayout;
    this.notApproved = notApproved;
  }

  @NonNull
  public static ItemMeltavoProfileCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default binding component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeltavoProfileCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, which leaves placement to the
    // caller.
    return (ItemMeltavoProfileCheckboxFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meltavo_profile_checkbox_field, null, false, component);
  }

  /**
   * The view must be the root of an item_meltavo_profile_checkbox_field layout. Otherwise the cast
   * to this binding type does not hold.
   */
  public static ItemMeltavoProfileCheckboxFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeltavoProfileCheckboxFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMeltavoProfileCheckboxFieldBinding)ViewDataBinding.bind(component, view, R.layout.item_meltavo_profile_checkbox_field);
  }
}
