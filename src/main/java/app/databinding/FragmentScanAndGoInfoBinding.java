/*
 * Abstract data-binding base for a layout with two buttons, an image and two text views, which
 * subclasses supply once through the constructor as public final fields. The static bind and
 * inflate methods route through the deprecated component overloads and pass DataBindingUtil's
 * default component. The data-binding runtime then creates the concrete binding registered for the
 * fragment_scan_and_go_info layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class FragmentScanAndGoInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMain;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  protected FragmentScanAndGoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMain, Button btnStart, ImageView imageIcon, TextView titleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMain = btnMain;
    this.btnStart = btnStart;
    this.imageIcon = imageIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Deprecated
  public static FragmentScanAndGoInfoBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the runtime which generated
    // binding class to create for it.
    return (FragmentScanAndGoInfoBinding) ViewDataBinding.bind(component, root, R.layout.fragment_scan_and_go_info);
  }

  @NonNull
  public static FragmentScanAndGoInfoBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanAndGoInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller has to add the returned root
    // to a container itself.
    return (FragmentScanAndGoInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_and_go_info, null, false, component);
  }

  @NonNull
  public static FragmentScanAndGoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
