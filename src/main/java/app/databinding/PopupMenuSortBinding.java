/*
 * Abstract binding for the sort popup layout. It only exposes the icon, list, container and anchor
 * views as public final fields and declares no variables, so nothing needs to be set before use.
 * Instances come from the static inflate or bind methods, which hand the view_popup_menu_sort
 * layout id to the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class PopupMenuSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Typed as a plain View, so callers can use it only through the base View API.
   */
  @NonNull
  public final View anchorView;

  protected PopupMenuSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RecyclerView recyclerView, FrameLayout containerLayout, View anchorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.anchorView = anchorView;
  }

  @NonNull
  public static PopupMenuSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created with a null parent and not attached, so whatever hosts the popup has to add the
    // returned root itself.
    return ViewDataBinding.<PopupMenuSortBinding>inflateInternal(inflater, R.layout.view_popup_menu_sort, null, false, component);
  }

  public static PopupMenuSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMenuSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMenuSortBinding) bind(component, view, R.layout.view_popup_menu_sort);
  }
}
