/*
 * Declares the region-choice sign-up binding: a back image, a confirm button and a radio group of
 * regions, with no bound variables. inflate builds the layout with no parent, and bind wraps a
 * view that is already inflated. Each one-argument form passes the default component to its
 * deprecated overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class FragmentSignUpRegionBinding extends ViewDataBinding {

  public final ImageView btnBack;

  public final Button confirmButton;

  public final RadioGroup regionGroup;

  /**
   * Stores the three views the subclass found in the inflated layout.
   */
  protected FragmentSignUpRegionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, Button confirmButton, RadioGroup regionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.confirmButton = confirmButton;
    this.regionGroup = regionGroup;
  }

  public static FragmentSignUpRegionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpRegionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent, not attached; the caller places the root.
    return ViewDataBinding.<FragmentSignUpRegionBinding>inflateInternal(inflater, R.layout.fragment_sign_up_region, null, false, component);
  }

  public static FragmentSignUpRegionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpRegionBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_sign_up_region.
    return (FragmentSignUpRegionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sign_up_region);
  }
}
