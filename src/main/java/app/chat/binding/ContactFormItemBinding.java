/*
 * Declares the view handles and view-model slot for the contact form item layout, plus static
 * entry points that inflate the layout or bind to a view already inflated from it. The data
 * binding runtime returns the concrete subclass. That subclass maps each handle to its view and
 * keeps the form in step with the model set through setViewModel.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel;

public abstract class ContactFormItemBinding extends ViewDataBinding {
  /**
   * In the subclass this handle is the view with id contactFormPlaceholder, which is a different
   * view from the placeholderText field.
   */
  public final AppCompatTextView titleText;

  public final TextInputLayout nameLayout;

  public final Button submitButton;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  /**
   * No getter is declared for it here; the subclass reads it when binding, when a text watcher
   * fires and when the submit button is clicked.
   */
  protected ContactFormItemViewModel model;

  protected ContactFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, TextInputLayout nameLayout, Button submitButton,
      TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameLayout = nameLayout;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
  }

  public abstract void setViewModel(ContactFormItemViewModel viewModel);

  public static ContactFormItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFormItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes no parent and does not attach, so the caller must add the returned root to its
    // container.
    return ((ContactFormItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dg_item_contact_form, null, false, bindingComponent));
  }

  public static ContactFormItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFormItemBinding bind(View view, Object bindingComponent) {
    return ((ContactFormItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dg_item_contact_form));
  }
}
