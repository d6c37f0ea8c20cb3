/*
 * Lets a fragment reach the back button, the resend and send controls, the code input with its
 * layout, and the hint text of fragment_meltavo_sign_up_code without looking views up by id.
 * Construction goes through bind or inflate. Each hands the default component to bindWithComponent
 * or inflateWithComponent, which ask ViewDataBinding for the binding registered for that layout
 * and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.code.SignUpCodeMeltavoViewModel;

/**
 * Holds the fragment_meltavo_sign_up_code form views plus a SignUpCodeMeltavoViewModel variable
 * applied by the concrete binding.
 */
public abstract class FragmentMeltavoSignUpCodeBinding extends ViewDataBinding {

  public final ImageView btnBack;

  public final TextView btnResendCode;

  public final Button btnSend;

  public final TextInputEditText editCode;

  public final TextInputLayout codeLayout;

  public final LinearLayout formLayout;

  public final TextView hintText;

  /**
   * Protected and without a getter here, so only subclasses and classes in this package can read
   * the current model.
   */
  protected SignUpCodeMeltavoViewModel viewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
   * fields with it. Each view is stored once in a final field.
   */
  protected FragmentMeltavoSignUpCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnResendCode, Button btnSend,
      TextInputEditText editCode, TextInputLayout codeLayout, LinearLayout formLayout,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnResendCode = btnResendCode;
    this.btnSend = btnSend;
    this.editCode = editCode;
    this.codeLayout = codeLayout;
    this.formLayout = formLayout;
    this.hintText = hintText;
  }

  /**
   * Abstract here; the implementation picked for fragment_meltavo_sign_up_code stores the model and
   * schedules a rebind.
   */
  public abstract void setViewModel(SignUpCodeMeltavoViewModel viewModel);

  /**
   * bind attaches to a view tree already inflated from fragment_meltavo_sign_up_code, while
   * inflate builds a new tree; in both cases the root is then reached through getRoot.
   */
  public static FragmentMeltavoSignUpCodeBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeltavoSignUpCodeBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeltavoSignUpCodeBinding bindWithComponent(View view,
      Object component) {
    return (FragmentMeltavoSignUpCodeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_meltavo_sign_up_code);
  }

  @Deprecated
  public static FragmentMeltavoSignUpCodeBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // With a null parent, the layout root gets no parent-derived layout params at inflation time,
    // and the caller must add it to a container.
    return (FragmentMeltavoSignUpCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meltavo_sign_up_code, null, false, component);
  }
}
