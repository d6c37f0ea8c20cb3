/*
 * Holds references to the views of the email entry screen: cancel, close and next buttons, the
 * email field, title, description and error texts, and the toolbar. Static helpers either bind an
 * existing view or inflate the layout. The one-argument helpers pass the default binding component
 * to the deprecated two-argument ones, which do the work through the base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class ScanAndGoEmailFragmentBinding extends ViewDataBinding {

  public final Button btnCancel;

  public final ImageButton btnClose;

  public final Button btnNext;

  public final EditText editEmail;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView errorText;

  public final Toolbar toolbar;

  protected ScanAndGoEmailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, ImageButton btnClose, Button btnNext, EditText editEmail,
      TextView titleText, TextView descriptionText, TextView errorText, Toolbar toolbar) {
    // The base class receives the root and the observed-field count; this constructor only stores
    // the eight view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.editEmail = editEmail;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.toolbar = toolbar;
  }

  @Deprecated
  public static ScanAndGoEmailFragmentBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The result is cast to this abstract type; the concrete class is whatever binding the library
    // creates for the fragment layout ID.
    return (ScanAndGoEmailFragmentBinding)bind(bindingComponent, view, R.layout.fragment_scan_and_go_email);
  }

  public static ScanAndGoEmailFragmentBinding bind(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanAndGoEmailFragmentBinding inflateWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the caller adds the root view to its
    // container, for instance when a fragment creates its view.
    return (ScanAndGoEmailFragmentBinding)inflateInternal(inflater, R.layout.fragment_scan_and_go_email, null, false, bindingComponent);
  }

  public static ScanAndGoEmailFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
