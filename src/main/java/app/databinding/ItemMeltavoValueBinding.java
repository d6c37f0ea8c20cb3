/*
 * Wraps an item_meltavo_value view tree, either one already inflated, through bind, or a fresh
 * one, through inflate. Both entry points hand DataBindingUtil's default component to the
 * deprecated overloads, which ask ViewDataBinding for the layout's binding and cast it to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

/**
 * Exposes the single valueText view of item_meltavo_value. There are no variables, so callers write
 * the text directly.
 */
public abstract class ItemMeltavoValueBinding extends ViewDataBinding {

  public final TextView valueText;

  protected ItemMeltavoValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }

  public static ItemMeltavoValueBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMeltavoValueBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeltavoValueBinding bindWithComponent(View view,
      Object component) {
    return (ItemMeltavoValueBinding)ViewDataBinding.bind(component, view, R.layout.item_meltavo_value);
  }

  @Deprecated
  public static ItemMeltavoValueBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // No parent is passed and attachToRoot is false, so the returned root is unattached and its
    // layout_ attributes are not yet applied.
    return (ItemMeltavoValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meltavo_value, null, false, component);
  }
}
