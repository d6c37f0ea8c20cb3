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
 * Holds the views of fragment_shop_map plus two variables, viewModel and store. These are kept in
 * protected fields for the subclass that implements the setters.
 */
public abstract class ShopMapBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton zoomInButton;

  @NonNull
  public final View overlayView;

  /**
   * A nested binding for an included layout rather than a View. The bottom sheet's views are
   * reached through it.
   */
  @NonNull
  public final ShopsBottomSheetBinding bottomSheet;

  @NonNull
  public final FloatingActionButton zoomOutButton;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  protected StoresViewModel viewModel;

  protected StorePropertyDTOEntity store;

  protected ShopMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, View overlayView, FloatingActionButton zoomInButton,
      FloatingActionButton zoomOutButton, ShopsBottomSheetBinding bottomSheet, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoomInButton = zoomInButton;
    this.overlayView = overlayView;
    this.bottomSheet = bottomSheet;
    this.zoomOutButton = zoomOutButton;
    this.rootFrame = rootFrame;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
  }

  /**
   * Null is accepted. The implementing subclass decides what is rebound.
   */
  public abstract void setViewModel(@Nullable StoresViewModel viewModel);

  /**
   * Null is accepted, the same as for setViewModel.
   */
  public abstract void setStore(@Nullable StorePropertyDTOEntity store);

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
   * This is the only public inflate that takes a parent. Here root is required, unlike in
   * inflateInternal.
   */
  @NonNull
  public static ShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. The binding is returned in both
    // cases.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopMapBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopMapBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout size is not turned into LayoutParams.
    return (ShopMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_map, null, false, component);
  }

  @NonNull
  public static ShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
