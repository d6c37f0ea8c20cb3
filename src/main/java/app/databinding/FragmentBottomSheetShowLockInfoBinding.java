/*
 * Abstract data-binding base for fragment_bottom_sheet_show_lock_info. It exposes a guideline, two
 * image views, a progress bar, and title and message text views as final fields. Instances come
 * only through the static factories: inflate builds the layout with no parent, bind wraps an
 * existing root, and both route through ViewDataBinding with the default component unless one is
 * given. The concrete subclass that ViewDataBinding creates supplies the resolved views to the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class FragmentBottomSheetShowLockInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  protected FragmentBottomSheetShowLockInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView lockIcon, ProgressBar progressBar,
      ImageView infoIcon, TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.lockIcon = lockIcon;
    this.progressBar = progressBar;
    this.infoIcon = infoIcon;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @NonNull
  public static FragmentBottomSheetShowLockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetShowLockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent set to false, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_show_lock_info, null, false, component);
  }

  public static FragmentBottomSheetShowLockInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetShowLockInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomSheetShowLockInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bottom_sheet_show_lock_info);
  }
}
