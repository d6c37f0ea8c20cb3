/*
 * Holds a selected-item icon and label for a concrete subclass and declares a category variable
 * through an abstract setter and a protected field. The static inflate and bind methods pass
 * DataBindingUtil's default component and R.layout.item_selected to ViewDataBinding, which creates
 * the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.rennonor.data.model.entity.CategoryEntity;

public abstract class ItemSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  protected ItemSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  /**
   * Abstract; the subclass decides how the category reaches the icon and the label.
   */
  public abstract void setCategory(@Nullable CategoryEntity category);

  /**
   * Has no getter, so only subclass binding code reads it.
   */
  protected CategoryEntity category;

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_selected, null, false, component);
  }

  @NonNull
  public static ItemSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from item_selected.
    return (ItemSelectedBinding)bind(component, view, R.layout.item_selected);
  }
}
