/*
 * Abstract typed handle on the item_feedback_image layout, exposing a photo ImageView and a delete
 * icon ImageView. The data binding library creates the concrete subclass. inflate produces a
 * detached view through inflateInternal, and bind wraps an existing view of the layout. The short
 * overloads use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class FeedbackImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView photo;

  /**
   * Subclasses pass deleteIcon before photo; FeedbackImageItemBindingImpl fills them from bindings
   * slots 2 and 1.
   */
  protected FeedbackImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.photo = photo;
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackImageItemBinding>inflateInternal(inflater, R.layout.item_feedback_image, null, false, component);
  }

  @NonNull
  public static FeedbackImageItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackImageItemBinding)bind(component, view, R.layout.item_feedback_image);
  }
}
