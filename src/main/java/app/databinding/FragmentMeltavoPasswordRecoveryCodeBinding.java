/*
 * Abstract data-binding base for the fragment_meltavo_password_recovery_code layout. It holds the
 * icon, title, subtitle, code input with its wrapping layout, and submit button as final fields.
 * It also has a view model slot that concrete subclasses fill through setViewModel. Callers get an
 * instance from inflate or bind, which defer to ViewDataBinding with the default component, and
 * the subclass created there passes the resolved views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_meltavo.fragment.recovery.code.PasswordRecoveryCodeMeltavoViewModel;

public abstract class FragmentMeltavoPasswordRecoveryCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Protected so that subclasses can assign and read it. This class never assigns it, so it holds
   * null unless a subclass does.
   */
  protected PasswordRecoveryCodeMeltavoViewModel mViewModel;

  protected FragmentMeltavoPasswordRecoveryCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView subtitleView, Button submitButton,
      TextInputEditText codeInput, TextInputLayout codeLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.titleView = titleView;
  }

  /**
   * Implemented by the concrete subclass, and the annotation allows null to be passed.
   */
  public abstract void setViewModel(
      @Nullable PasswordRecoveryCodeMeltavoViewModel viewModel);

  @NonNull
  public static FragmentMeltavoPasswordRecoveryCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeltavoPasswordRecoveryCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meltavo_password_recovery_code, null, false, component);
  }

  public static FragmentMeltavoPasswordRecoveryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of fragment_meltavo_password_recovery_code.
   */
  @Deprecated
  public static FragmentMeltavoPasswordRecoveryCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMeltavoPasswordRecoveryCodeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_meltavo_password_recovery_code);
  }
}
