/*
 * Declares the single text view handle and view-model slot for the event item layout, with static
 * entry points that inflate that layout or bind to a view already inflated from it; the data
 * binding runtime supplies the concrete subclass that fills the title from the model.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel;

public abstract class EventItemBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  /**
   * Null until setViewModel is called on the subclass.
   */
  protected EventItemViewModel model;

  protected EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(EventItemViewModel viewModel);

  public static EventItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is passed and nothing is attached, so the caller places the returned root.
    return ((EventItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dg_item_event, null, false, bindingComponent));
  }

  public static EventItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventItemBinding bind(View view, Object bindingComponent) {
    return ((EventItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dg_item_event));
  }
}
