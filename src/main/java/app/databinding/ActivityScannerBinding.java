/*
 * Holds typed references to the five views of the activity_scanner layout, including the barcode
 * scanner view, and creates instances through the data binding library. Every static inflate and
 * bind method ends in a ViewDataBinding call for R.layout.activity_scanner, which picks the
 * concrete subclass. The result is cast to this type, so it is only valid for views built from
 * that layout.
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ru.rennonor.R;
import com.ru.rennonor.view.AspectRatioFrameLayout;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final AspectRatioFrameLayout arFrame;

  /**
   * The concrete subclass supplies the views after it has mapped the layout; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, ImageView ivCover, TextView tvStatus, ImageView ivFlashlight,
      AspectRatioFrameLayout arFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.ivCover = ivCover;
    this.tvStatus = tvStatus;
    this.ivFlashlight = ivFlashlight;
    this.arFrame = arFrame;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (ActivityScannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScannerBinding)ViewDataBinding.bind(component, view, R.layout.activity_scanner);
  }
}
