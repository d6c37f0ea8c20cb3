/*
 * Holds the favorite category screen's views for a concrete subclass: two recyclers, title and
 * hint texts, an icon, a coordinator layout, an add button, a count text and a toolbar. The class
 * has four inflate overloads and two bind overloads. Each one without a component resolves
 * DataBindingUtil's default component and forwards to its deprecated twin, which passes
 * R.layout.fragment_favorite_category to ViewDataBinding to create the subclass. The fields carry
 * no nullness annotations, but the constructor assigns each one once and they are final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;
import com.ru.rennonor.R;

public abstract class FragmentFavoriteCategoryBinding extends ViewDataBinding {

  /**
   * One of two RecyclerViews here; itemList is the other, so the field names, not the types, tell
   * them apart.
   */
  public final RecyclerView categoryList;

  public final TextView titleText;

  public final ImageView iconView;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * A FloatingActionButton from a custom button library, not the Material Components class, so
   * Material FAB methods do not apply to it.
   */
  public final FloatingActionButton addButton;

  public final TextView hintText;

  public final RecyclerView itemList;

  public final TextView countText;

  public final Toolbar toolbar;

  protected FragmentFavoriteCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryList, TextView titleText, ImageView iconView,
      CoordinatorLayout coordinatorLayout, FloatingActionButton addButton, TextView hintText,
      RecyclerView itemList, TextView countText, Toolbar toolbar) {
    // _localFieldCount is the number of observables the subclass may track; the superclass sizes
    // its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.titleText = titleText;
    this.iconView = iconView;
    this.coordinatorLayout = coordinatorLayout;
    this.addButton = addButton;
    this.hintText = hintText;
    this.itemList = itemList;
    this.countText = countText;
    this.toolbar = toolbar;
  }

  /**
   * Creates a detached binding with no parent; use the overload with root and attachToRoot to
   * attach during inflation.
   */
  public static FragmentFavoriteCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteCategoryBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentFavoriteCategoryBinding>inflateInternal(inflater, R.layout.fragment_favorite_category, null, false, component);
  }

  /**
   * root and attachToRoot pass straight through to inflation together with the layout id, so
   * attaching depends on the caller's flag.
   */
  public static FragmentFavoriteCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFavoriteCategoryBinding>inflateInternal(inflater, R.layout.fragment_favorite_category, root, attachToRoot, component);
  }

  public static FragmentFavoriteCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteCategoryBinding bind(View view,
      Object component) {
    // Qualified as ViewDataBinding.bind to reach the protected factory. The view must come from
    // fragment_favorite_category, or the cast throws.
    return (FragmentFavoriteCategoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_favorite_category);
  }
}
