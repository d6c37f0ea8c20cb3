/*
 * Abstract typed handle on item_special_category_container whose only exposed view is a
 * RecyclerView named list. inflate creates a detached view tree through inflateInternal, and bind
 * wraps an existing one. The one-argument forms supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class SpecialCategoryContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding and keeps
   * only the list reference.
   */
  protected SpecialCategoryContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static SpecialCategoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialCategoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, so the caller adds it to a parent.
    return ViewDataBinding.<SpecialCategoryContainerBinding>inflateInternal(inflater, R.layout.item_special_category_container, null, false, component);
  }

  @NonNull
  public static SpecialCategoryContainerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialCategoryContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_special_category_container, since the library picks
    // the binding class by that layout id.
    return (SpecialCategoryContainerBinding)bind(component, view, R.layout.item_special_category_container);
  }
}
