/*
 * Declares the typed view handles and view-model slot for the client text message item layout. It
 * also provides the static entry points that either inflate that layout or attach to a view
 * already inflated from it. Both entry points hand the work to the data binding runtime, which
 * returns the concrete subclass that fills these fields; callers then supply a model through
 * setViewModel.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel;

public abstract class ClientTextItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView messageText;

  public final TextView footer;

  public final AppCompatImageView avatarImage;

  public final TextView statusText;

  /**
   * Returned by getViewModel; it stays null until a model is supplied through setViewModel.
   */
  protected ClientTextItemViewModel model;

  protected ClientTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView messageText, TextView footer,
      AppCompatImageView avatarImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.footer = footer;
    this.avatarImage = avatarImage;
    this.statusText = statusText;
  }

  public abstract void setViewModel(ClientTextItemViewModel viewModel);

  public ClientTextItemViewModel getViewModel() {
    return model;
  }

  public static ClientTextItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientTextItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to its own container.
    return ((ClientTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dg_item_client_text, null, false, bindingComponent));
  }

  public static ClientTextItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientTextItemBinding bind(View view, Object bindingComponent) {
    // Attaches to a view already inflated from the same layout instead of inflating a new one.
    return ((ClientTextItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dg_item_client_text));
  }
}
