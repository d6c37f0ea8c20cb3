/*
 * Binds the QR scanner fragment layout to typed views: a BarcodeView inside an aspect-ratio frame,
 * a hint text, a toolbar, back and flash image buttons, and a cancel button. It has no view model.
 * Callers build it through inflate or bind, which leave inflation and view lookup to the
 * ViewDataBinding base for the fragment_scan_n_go_qr_scanner layout and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.ru.rennonor.R;
import com.ru.rennonor.view.AspectRatioFrameLayout;

public abstract class FragmentScanNGoQrScannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AspectRatioFrameLayout scannerFrame;

  /**
   * Receives the views the concrete binding located in the inflated tree and keeps them as final
   * fields.
   */
  protected FragmentScanNGoQrScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, Button cancelButton, ImageButton flashButton,
      BarcodeView barcodeView, TextView hintText, Toolbar toolbar,
      AspectRatioFrameLayout scannerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.flashButton = flashButton;
    this.barcodeView = barcodeView;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.scannerFrame = scannerFrame;
  }

  @NonNull
  public static FragmentScanNGoQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanNGoQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is not yet part of any hierarchy.
    return (FragmentScanNGoQrScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_n_go_qr_scanner, null, false, component);
  }

  @NonNull
  public static FragmentScanNGoQrScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanNGoQrScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the same layout. The cast relies on the base returning this
    // binding for that layout id.
    return (FragmentScanNGoQrScannerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_scan_n_go_qr_scanner);
  }
}
