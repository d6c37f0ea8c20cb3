/*
 * Collects references to the views of the fragment_scan_product layout. These include a barcode
 * scanner view and its preview frame, torch and flash icons, titles, a progress bar, a bottom
 * sheet inside a coordinator, a toolbar and the binding of an included layout. It also keeps a
 * protected slot for a scan view model. The four inflate overloads and two bind overloads all end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout. The overloads differ
 * only in whether a parent and a binding component are passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_scanner.ScanProductViewModel;
import com.ru.rennonor.view.AspectRatioFrameLayout;

public abstract class FragmentScanProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * A nested binding for an included layout rather than a plain view; its own fields give access
   * to the included views.
   */
  @NonNull
  public final BottomSheetDialogInfoBinding includedToolbar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatImageView btnTorch;

  @NonNull
  public final AspectRatioFrameLayout arFrame;

  @NonNull
  public final AppCompatTextView changeShop;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final BarcodeView scanner;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This class declares no setter for it; any assignment happens in a subclass.
   */
  protected ScanProductViewModel mViewModel;

  protected FragmentScanProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheet, BottomSheetDialogInfoBinding includedToolbar, ImageButton btnBack,
      AppCompatImageView btnTorch, AspectRatioFrameLayout arFrame, AppCompatTextView changeShop,
      CoordinatorLayout coordinator, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
      ProgressBar pbProgress, FrameLayout flPreview, BarcodeView scanner,
      AppCompatImageView ivFlash, RelativeLayout rlRoot, Toolbar toolbar) {
    // Every view reference is handed in by the subclass; none is looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.includedToolbar = includedToolbar;
    this.btnBack = btnBack;
    this.btnTorch = btnTorch;
    this.arFrame = arFrame;
    this.changeShop = changeShop;
    this.coordinator = coordinator;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.pbProgress = pbProgress;
    this.flPreview = flPreview;
    this.scanner = scanner;
    this.ivFlash = ivFlash;
    this.rlRoot = rlRoot;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentScanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater create layout parameters from
    // root without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflater also adds the inflated view to root.
    return (FragmentScanProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attachment.
    return (FragmentScanProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_product, null, false, component);
  }

  public static FragmentScanProductBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_scan_product, otherwise the cast fails.
    return (FragmentScanProductBinding)ViewDataBinding.bind(component, view, R.layout.fragment_scan_product);
  }
}
