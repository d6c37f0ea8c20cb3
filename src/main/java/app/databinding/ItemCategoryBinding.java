/*
 * Holds a category item's icon, title, status image and inactive overlay for a concrete subclass.
 * It declares one variable, a category, through an abstract setter and a protected field. Callers
 * use the static inflate and bind methods, which pass DataBindingUtil's default component and
 * R.layout.item_category to ViewDataBinding.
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

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * A separate ImageView from icon, kept as its own field.
   */
  @NonNull
  public final ImageView categoryStatus;

  /**
   * Typed only as View; its visibility or drawing is left to the code that uses the binding.
   */
  @NonNull
  public final View inactiveForeground;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, ImageView categoryStatus, View inactiveForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.categoryStatus = categoryStatus;
    this.inactiveForeground = inactiveForeground;
  }

  /**
   * Abstract; a null category is accepted by the signature.
   */
  public abstract void setCategory(@Nullable CategoryEntity category);

  protected CategoryEntity category;

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
