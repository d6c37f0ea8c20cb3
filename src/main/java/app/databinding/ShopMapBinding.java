/*
 * Exposes the views of fragment_shop_map, including the nested binding of an included bottom-sheet
 * layout, plus two variables whose setters are abstract. The getters return the protected fields
 * directly, so a subclass setter must assign the field for the getter to see the new value.
 * Instances come from bind, a no-parent inflate, or an inflate with an explicit parent, and each
 * reaches ViewDataBinding with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.shop.StoresViewModel;
import com.rennonor.data.model.entity.StorePropertyDTOEntity;

/**
 * Holds the views of fragment_shop_map plus two variables, viewModel and storeProperty. These are kept in
 * protected fields for the subclass that implements the setters.
 */
public abstract class ShopMapBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton filterFab;

  @NonNull
  public final View fadeOnMaps;

  /**
   * A nested binding, not a view. Its own fields reach the views of the included layout.
   */
  @NonNull
  public final ShopsBottomSheetBinding shopsBottomSheetId;

  @NonNull
  public final FloatingActionButton zoomOutButton;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  protected StoresViewModel viewModel;

  protected StorePropertyDTOEntity storeProperty;

  /**
   * filterFab and zoomOutButton share a type, as do fadeOnMaps, topDivider and bottomDivider. All
   * are positional, so a same-type swap compiles unnoticed.
   */
  protected ShopMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheet, View fadeOnMaps, FloatingActionButton filterFab,
      FloatingActionButton zoomOutButton, ShopsBottomSheetBinding shopsBottomSheetId, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFab = filterFab;
    this.fadeOnMaps = fadeOnMaps;
    this.shopsBottomSheetId = shopsBottomSheetId;
    this.zoomOutButton = zoomOutButton;
    this.bottomSheet = bottomSheet;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
  }

  public abstract void setViewModel(@Nullable StoresViewModel viewModel);

  @Nullable
  public StoresViewModel getViewModel() {
    // Returns the protected field as it is, so it reflects only what the subclass setter assigned.
    return viewModel;
  }

  public abstract void setStoreProperty(@Nullable StorePropertyDTOEntity storeProperty);

  @Nullable
  public StorePropertyDTOEntity getStoreProperty() {
    return storeProperty;
  }

  @Deprecated
  @NonNull
  public static ShopMapBinding bindInternal(@NonNull View view, @Nullable Object component) {
    return (ShopMapBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shop_map);
  }

  @NonNull
  public static ShopMapBinding bind(@NonNull View view) {
    	return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the only public inflate that takes a parent. A null root inflates without one, as in
   * inflateInternal.
   */
  @NonNull
  public static ShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopMapBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, and the
    // returned binding still covers this layout's own views.
    return (ShopMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopMapBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and no attach, leaving the root
    // detached.
    return (ShopMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_map, null, false, component);
  }

  @NonNull
  public static ShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
