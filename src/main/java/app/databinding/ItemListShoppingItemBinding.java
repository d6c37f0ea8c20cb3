/*
 * Binds one shopping list row to typed views: a check box, a name text and an edit field. There is
 * no view model. inflate and bind hand the inflation and lookup of item_list_shopping_item to the
 * ViewDataBinding base and cast the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class ItemListShoppingItemBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText itemEditText;

  /**
   * Each field is final and set once from views the concrete binding found.
   */
  protected ItemListShoppingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView nameText, EditText itemEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.itemEditText = itemEditText;
  }

  @NonNull
  public static ItemListShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so parent-supplied layout params are not applied.
    return (ItemListShoppingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_shopping_item, null, false, component);
  }

  @NonNull
  public static ItemListShoppingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShoppingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListShoppingItemBinding) ViewDataBinding.bind(component, view, R.layout.item_list_shopping_item);
  }
}
