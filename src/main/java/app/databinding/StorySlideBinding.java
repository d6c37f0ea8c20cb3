/*
 * Abstract typed handle on fragment_story_slide, exposing a details Button, an ImageView, and
 * title and text TextViews. Besides the detached inflate and the bind overloads, it offers inflate
 * forms that take a parent and an attach flag and forward both to inflateInternal. The forms
 * without a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class StorySlideBinding extends ViewDataBinding {
  @NonNull
  public final Button detailsButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  /**
   * The parameter order is detailsButton, image, title, text; StorySlideBindingImpl supplies slots
   * 4, 1, 2, 3 in that order.
   */
  protected StorySlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button detailsButton, ImageView image, TextView title, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsButton = detailsButton;
    this.image = image;
    this.title = title;
    this.text = text;
  }

  @NonNull
  public static StorySlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so the root can be attached directly and
    // take layout params from that parent.
    return ViewDataBinding.<StorySlideBinding>inflateInternal(inflater, R.layout.fragment_story_slide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StorySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: a null parent with no attach, leaving the caller to add the root.
    return ViewDataBinding.<StorySlideBinding>inflateInternal(inflater, R.layout.fragment_story_slide, null, false, component);
  }

  @NonNull
  public static StorySlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StorySlideBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorySlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_story_slide.
    return (StorySlideBinding)bind(component, view, R.layout.fragment_story_slide);
  }
}
