/*
 * Declares the phone sign-up screen binding: public handles to eight views and a protected
 * view-model slot that subclasses fill through setViewModel. Instances come from inflate, which
 * builds the layout fresh with no parent, or from bind, which wraps a view that is already
 * inflated. The one-argument forms use the default data-binding component and delegate to the
 * deprecated two-argument forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone.SignUpPhoneMeltavoViewModel;

public abstract class FragmentMeltavoSignUpPhoneBinding extends ViewDataBinding {

  public final ImageView btnBack;

  public final Button btnSend;

  public final TextInputEditText phoneInput;

  public final TextInputLayout phoneLayout;

  public final TextInputEditText editPhone;

  public final TextInputLayout secondLayout;

  public final LinearLayout phoneContainer;

  public final LinearLayout emailContainer;

  /**
   * Holds the last value given to setViewModel; it stays null until a subclass stores one.
   */
  protected SignUpPhoneMeltavoViewModel viewModel;

  /**
   * Only stores the view references after the base constructor has run; the caller must supply
   * them from the inflated layout.
   */
  protected FragmentMeltavoSignUpPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, Button btnSend, TextInputEditText phoneInput,
      TextInputLayout phoneLayout, TextInputEditText editPhone, TextInputLayout secondLayout,
      LinearLayout phoneContainer, LinearLayout emailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.editPhone = editPhone;
    this.secondLayout = secondLayout;
    this.phoneContainer = phoneContainer;
    this.emailContainer = emailContainer;
  }

  /**
   * Each concrete binding stores the value and schedules a rebind.
   */
  public abstract void setViewModel(SignUpPhoneMeltavoViewModel viewModel);

  public static FragmentMeltavoSignUpPhoneBinding inflate(LayoutInflater inflater) {
    // Uses the component set as the default in DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeltavoSignUpPhoneBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attach, so the returned root has no parent and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentMeltavoSignUpPhoneBinding>inflateInternal(inflater, R.layout.fragment_meltavo_sign_up_phone, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_meltavo_sign_up_phone.
   */
  public static FragmentMeltavoSignUpPhoneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeltavoSignUpPhoneBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from this layout; the layout id tells the binder
    // which class to build.
    return (FragmentMeltavoSignUpPhoneBinding)ViewDataBinding.bind(component, view, R.layout.fragment_meltavo_sign_up_phone);
  }
}
