/*
 * Gets instances of the sign-up password binding from the static inflate and bind methods. Both
 * route through DataBindingUtil's default component to ViewDataBinding's layout-based factory, and
 * the concrete subclass hands the views to this constructor. The class keeps a protected view
 * model field but declares no setter or getter for it, so only subclass code reads or assigns it.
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
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.password.SignUpPasswordMeltavoViewModel;

/**
 * Data binding base for fragment_meltavo_sign_up_password: a password field and a confirmation
 * field, each paired with a TextInputLayout, plus two buttons.
 */
public abstract class FragmentMeltavoSignUpPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Text entry for the password; passwordLayout is its TextInputLayout wrapper, so code that reads
   * the text uses this field.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Confirmation entry, paired with confirmLayout in the same way as the password pair above.
   */
  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputLayout confirmLayout;

  protected FragmentMeltavoSignUpPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logo, Button primaryButton, Button secondaryButton,
      TextInputEditText passwordInput, TextInputLayout passwordLayout,
      TextInputEditText confirmInput, TextInputLayout confirmLayout) {
    // The superclass receives the root and observable count; the view fields are assigned only
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
  }

  /**
   * Protected and without accessors here, so it is null unless a subclass assigns it.
   */
  protected SignUpPasswordMeltavoViewModel viewModel;

  @NonNull
  public static FragmentMeltavoSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeltavoSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller places getRoot() in its own container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meltavo_sign_up_password, null, false, component);
  }

  @NonNull
  public static FragmentMeltavoSignUpPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeltavoSignUpPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from fragment_meltavo_sign_up_password for this cast to hold.
    return (FragmentMeltavoSignUpPasswordBinding)bind(component, view, R.layout.fragment_meltavo_sign_up_password);
  }
}
