/*
 * Abstract data-binding base for include_main_bonus that exposes five views as public fields; the
 * data-binding runtime creates the concrete subclass, which supplies those views through the
 * protected constructor. The inflate and bind overloads without a component use DataBindingUtil's
 * default one.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class IncludeMainBonusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iVQrCode;

  @NonNull
  public final ProgressBar pBLoadQrCode;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected IncludeMainBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iVQrCode, ProgressBar pBLoadQrCode, AppCompatTextView tvCount,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iVQrCode = iVQrCode;
    this.pBLoadQrCode = pBLoadQrCode;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeMainBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMainBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_main_bonus, null, false, component);
  }

  public static IncludeMainBonusBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_main_bonus, since the returned binding is
    // cast to this type.
    return (IncludeMainBonusBinding)ViewDataBinding.bind(component, view, R.layout.include_main_bonus);
  }
}
