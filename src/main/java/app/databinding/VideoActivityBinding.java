/*
 * Declares the abstract data binding for the video activity layout and exposes its VideoView as a
 * final field. The static entry points go through the data binding library with the default
 * component and cast the result to this type. The library chooses the concrete subclass from the
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ru.rennonor.R;

public abstract class VideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  protected VideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must place the root
    // itself.
    return (VideoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static VideoActivityBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant. bind() calls it with DataBindingUtil.getDefaultComponent() as the component.
   */
  @Deprecated
  public static VideoActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    return (VideoActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_video);
  }
}
