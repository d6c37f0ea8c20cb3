/*
 * Binds the product scanner activity layout to typed view references, so callers reach the barcode
 * scanner view, the frame around it, the toolbar, its title and subtitle texts and the back, flash
 * and close image buttons without id lookups. The class is abstract. Its static inflate and bind
 * methods hand the work to the ViewDataBinding base, which returns the concrete binding for the
 * activity_product_scanner layout, and the protected constructor only stores the views that
 * binding passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ru.rennonor.R;
import com.ru.rennonor.view.AspectRatioFrameLayout;

public abstract class ActivityProductScannerBinding extends ViewDataBinding {

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AspectRatioFrameLayout scannerFrame;

  @NonNull
  public final AppCompatImageView flashButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called from the concrete binding with views already found in the inflated tree. Each field is
   * final, so a view reference never changes after construction.
   */
  protected ActivityProductScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView barcodeView, AppCompatImageView backButton,
      AspectRatioFrameLayout scannerFrame, AppCompatImageView flashButton,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView closeButton,
      RelativeLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.backButton = backButton;
    this.scannerFrame = scannerFrame;
    this.flashButton = flashButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in its own
    // hierarchy.
    return (ActivityProductScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_scanner, null, false, component);
  }

  @NonNull
  public static ActivityProductScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from activity_product_scanner. The cast assumes the base
    // returns this binding type for that layout id.
    return (ActivityProductScannerBinding) ViewDataBinding.bind(component, view, R.layout.activity_product_scanner);
  }
}
