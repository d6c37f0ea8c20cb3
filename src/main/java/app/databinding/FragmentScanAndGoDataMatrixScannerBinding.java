/*
 * Holds the views of a barcode scanning screen: a toolbar with back and flash buttons, a
 * BarcodeView inside an aspect-ratio frame, and hint and status texts. No variables are bound, so
 * the hosting code drives the scanner and updates the texts itself. The static bind and inflate
 * methods hand construction to the data binding library, which supplies the views to the protected
 * constructor in order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

public abstract class FragmentScanAndGoDataMatrixScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final BarcodeView scanner;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AspectRatioFrameLayout scannerFrame;

  /**
   * Arguments are matched by position. btnBack and flashButton are both ImageButtons, and
   * hintView and statusView are both TextViews, so swapping either pair compiles and wires the
   * wrong view.
   */
  protected FragmentScanAndGoDataMatrixScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageButton flashButton, TextView hintView,
      BarcodeView scanner, TextView statusView, Toolbar toolbar,
      AspectRatioFrameLayout scannerFrame) {
    // Only the component, the root and the observed-field count go to the base class; the views
    // are kept here in public final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.flashButton = flashButton;
    this.hintView = hintView;
    this.scanner = scanner;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.scannerFrame = scannerFrame;
  }

  @Deprecated
  @NonNull
  public static FragmentScanAndGoDataMatrixScannerBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (FragmentScanAndGoDataMatrixScannerBinding)bind(bindingComponent, root, R.layout.fragment_scan_and_go_data_matrix_scanner);
  }

  @NonNull
  public static FragmentScanAndGoDataMatrixScannerBinding bind(@NonNull View root) {
    // Routes through the deprecated variant with the library's default component.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanAndGoDataMatrixScannerBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<FragmentScanAndGoDataMatrixScannerBinding>inflateInternal(inflater, R.layout.fragment_scan_and_go_data_matrix_scanner, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentScanAndGoDataMatrixScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
