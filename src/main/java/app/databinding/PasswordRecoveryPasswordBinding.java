/*
 * Abstract binding for the password step of password recovery. It holds the image, the submit
 * button, and the two password fields with their input layouts, plus the view model in mViewModel.
 * A concrete subclass implements setViewModel, and getViewModel returns whatever was last stored.
 * Static inflate and bind resolve the binding through the data binding library using the
 * fragment_meltavo_password_recovery_password layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_meltavo.fragment.recovery.password.PasswordRecoveryPasswordMeltavoViewModel;

public abstract class PasswordRecoveryPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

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

  protected PasswordRecoveryPasswordMeltavoViewModel mViewModel;

  /**
   * Only stores references. The views arrive already inflated and mapped, so nothing here touches
   * the view tree.
   */
  protected PasswordRecoveryPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button submitButton, TextInputEditText passwordEdit,
      TextInputLayout passwordLayout, TextInputEditText confirmEdit, TextInputLayout confirmLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.submitButton = submitButton;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.confirmEdit = confirmEdit;
    this.confirmLayout = confirmLayout;
  }

  public abstract void setViewModel(@Nullable PasswordRecoveryPasswordMeltavoViewModel viewModel);

  @Nullable
  public PasswordRecoveryPasswordMeltavoViewModel getViewModel() {
    // Returns null before any view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static PasswordRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view hierarchy detached from any parent, so the caller is responsible for
    // attaching binding.getRoot().
    return ViewDataBinding.<PasswordRecoveryPasswordBinding>inflateInternal(inflater, R.layout.fragment_meltavo_password_recovery_password, null, false, component);
  }

  public static PasswordRecoveryPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordRecoveryPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // This deprecated overload takes the component as Object and casts the library's result to
    // this type.
    return (PasswordRecoveryPasswordBinding) bind(component, view, R.layout.fragment_meltavo_password_recovery_password);
  }
}
