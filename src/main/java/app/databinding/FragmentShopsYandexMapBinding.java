/*
 * Holds the shop map screen's views for a concrete subclass: a map view, a filter and a zoom-out
 * button, fade and panel overlays, a bottom sheet frame and its included layout binding. It
 * declares two variables, a view model and a store property. Each has an abstract setter for the
 * subclass and a getter here that returns the protected field. Static inflate and bind overloads
 * without a component resolve DataBindingUtil's default component. The deprecated ones pass
 * R.layout.fragment_shops_yandex_map to ViewDataBinding.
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
import com.yandex.mapkit.mapview.MapView;

public abstract class FragmentShopsYandexMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * Typed only as View, so code that needs a subclass method must cast it.
   */
  @NonNull
  public final View fadeOnMaps;

  @NonNull
  public final FloatingActionButton filterFab;

  @NonNull
  public final FloatingActionButton zoomOutButton;

  /**
   * The map widget; it is handed over by the subclass like any other view, and this class does
   * nothing with it.
   */
  @NonNull
  public final MapView mapview;

  /**
   * A binding for the included bottom-sheet layout, so its child views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final ShopsBottomSheetBinding shopsBottomSheetId;

  @NonNull
  public final View topPanel;

  @NonNull
  public final View bottomPanel;

  protected FragmentShopsYandexMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomSheet, View fadeOnMaps,
      FloatingActionButton filterFab, FloatingActionButton zoomOutButton, MapView mapview,
      ShopsBottomSheetBinding shopsBottomSheetId, View topPanel, View bottomPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.fadeOnMaps = fadeOnMaps;
    this.filterFab = filterFab;
    this.zoomOutButton = zoomOutButton;
    this.mapview = mapview;
    this.shopsBottomSheetId = shopsBottomSheetId;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
  }

  /**
   * Abstract; getViewModel below returns the protected field, which is null until something
   * assigns it.
   */
  public abstract void setViewModel(@Nullable StoresViewModel viewModel);

  protected StoresViewModel viewModel;

  @Nullable
  public StoresViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The second layout variable, declared the same way as the view model: an abstract setter, a
   * protected field and a plain getter.
   */
  public abstract void setStoreProperty(@Nullable StorePropertyDTOEntity storeProperty);

  protected StorePropertyDTOEntity storeProperty;

  @Nullable
  public StorePropertyDTOEntity getStoreProperty() {
    // Returns the field directly, with no copy and no rebind.
    return storeProperty;
  }

  @NonNull
  public static FragmentShopsYandexMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only non-deprecated overload that lets the caller pass a parent and choose whether to
   * attach.
   */
  @NonNull
  public static FragmentShopsYandexMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopsYandexMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged with the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shops_yandex_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShopsYandexMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component-only form always inflates detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shops_yandex_map, null, false, component);
  }

  @NonNull
  public static FragmentShopsYandexMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopsYandexMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the cast fails.
    return (FragmentShopsYandexMapBinding)bind(component, view, R.layout.fragment_shops_yandex_map);
  }
}
