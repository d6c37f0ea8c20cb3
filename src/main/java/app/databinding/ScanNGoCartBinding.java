/*
 * Declares the typed view fields of the Scan&Go scanner screen, which the concrete binding fills
 * from its mapped slots through the protected constructor. The inflate and bind factories both go
 * through the default data binding component and the layout id, so the result is the generated
 * subclass for that layout cast to this type. The nested cart sheet is reached through
 * includedBinding rather than through fields of its own here. Every field is final and set once in
 * the constructor, so the view references never change for the life of a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.ru.rennonor.R;
import com.ru.rennonor.view.AspectRatioFrameLayout;

/**
 * Binding for fragment_scan_n_go_cart: the Scan&Go scanner screen with its toolbar buttons, the
 * error and hint layouts and the included cart bottom sheet (bottom_sheet_cart_3).
 */
public abstract class ScanNGoCartBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioFrameLayout barcodeFrame;

  /**
   * Binding of the included cart sheet layout; its views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final BottomSheetCart3Binding includedBinding;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnEmail;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageButton btnTorch;

  @NonNull
  public final LinearLayout cartLayout;

  /**
   * Camera preview view used for reading barcodes.
   */
  @NonNull
  public final BarcodeView scanner;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments arrive in declaration order from the subclass, which must pass each view with the
   * matching type; the types fix the meaning of each argument.
   */
  protected ScanNGoCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioFrameLayout barcodeFrame, BottomSheetCart3Binding includedBinding, ImageButton btnBack,
      ImageButton btnEmail, Button btnEnter, Button btnPay, ImageButton btnTorch, LinearLayout cartLayout,
      BarcodeView scanner, LinearLayout footerLayout, Toolbar toolbar, TextView toolbarTitle,
      TextView subtitleText) {
    // _localFieldCount is how many observed fields the subclass registers, and the base class
    // sizes its listener storage by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeFrame = barcodeFrame;
    this.includedBinding = includedBinding;
    this.btnBack = btnBack;
    this.btnEmail = btnEmail;
    this.btnEnter = btnEnter;
    this.btnPay = btnPay;
    this.btnTorch = btnTorch;
    this.cartLayout = cartLayout;
    this.scanner = scanner;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ScanNGoCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any custom adapters must be supplied through DataBindingUtil,
    // not per call.
    return ViewDataBinding.<ScanNGoCartBinding>inflateInternal(inflater, R.layout.fragment_scan_n_go_cart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanNGoCartBinding bind(@NonNull View view) {
    // The layout id lets the lookup pick the binding class registered for this layout before the
    // cast.
    return (ScanNGoCartBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_scan_n_go_cart);
  }
}
