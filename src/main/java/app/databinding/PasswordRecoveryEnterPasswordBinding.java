/*
 * Declares the abstract data binding for the password recovery screen. It exposes the image, the
 * submit button and both password fields with their input layouts as final fields, plus a view
 * model slot. Subclasses supply setViewModel(), while getViewModel() reads the protected field.
 * The static inflate and bind entry points let the data binding library pick the concrete class by
 * layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.password.PasswordRecoveryEnterPasswordViewModel;

public abstract class PasswordRecoveryEnterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText confirmEdit;

  @NonNull
  public final TextInputLayout confirmLayout;

  /**
   * Holds whatever a subclass stores in setViewModel(). getViewModel() returns it, and it is null
   * until one is stored.
   */
  protected PasswordRecoveryEnterPasswordViewModel mViewModel;

  protected PasswordRecoveryEnterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, Button submitButton, TextInputEditText passwordEdit,
      TextInputLayout passwordLayout, TextInputEditText confirmEdit, TextInputLayout confirmLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.submitButton = submitButton;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.confirmEdit = confirmEdit;
    this.confirmLayout = confirmLayout;
  }

  public abstract void setViewModel(@Nullable PasswordRecoveryEnterPasswordViewModel viewModel);

  @Nullable
  public PasswordRecoveryEnterPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PasswordRecoveryEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The plain entry points pass DataBindingUtil.getDefaultComponent() as the component to the deprecated variants.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordRecoveryEnterPasswordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToParent false, so the caller must add the
    // root to a container itself.
    return (PasswordRecoveryEnterPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_recovery_enter_password, null, false, component);
  }

  public static PasswordRecoveryEnterPasswordBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordRecoveryEnterPasswordBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_password_recovery_enter_password, since
    // the library picks the binding class by that layout id.
    return (PasswordRecoveryEnterPasswordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_password_recovery_enter_password);
  }
}
