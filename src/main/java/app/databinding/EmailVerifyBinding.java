/*
 * Gives typed access to the close button, back button and ViewPager2 of bottom_sheet_email_verify,
 * with no binding variables. The static bind and inflate methods pass DataBindingUtil's default
 * component to the deprecated Internal variants, which resolve and cast the concrete binding for
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ru.rennonor.R;

public abstract class EmailVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * A ViewPager2 shows nothing until a caller sets an adapter, and this binding sets none.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView backButton;

  /**
   * btnClose, backButton and pager arrive in this order. Both ImageViews are positional, so
   * swapping them goes unnoticed.
   */
  protected EmailVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView backButton, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.backButton = backButton;
    this.pager = pager;
  }

  @Deprecated
  @NonNull
  public static EmailVerifyBinding bindInternal(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_email_verify.
    return (EmailVerifyBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_email_verify);
  }

  @NonNull
  public static EmailVerifyBinding bind(@NonNull View view) {
    	return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailVerifyBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller attaches the returned root
    // itself.
    return (EmailVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_email_verify, null, false, component);
  }

  @NonNull
  public static EmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    	return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }
}
