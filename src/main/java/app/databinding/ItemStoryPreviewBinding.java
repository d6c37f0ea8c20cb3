/*
 * Holds a background image view and a thumbnail image view from the item_story_preview layout,
 * together with the story they show. Callers obtain instances through inflate or bind, which route
 * to ViewDataBinding for that layout. They hand in a story with setStory, which a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.rennonor.data.model.entity.stories.StoryWithSlides;

public abstract class ItemStoryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Starts null; the protected field lets the subclass keep the story passed to setStory.
   */
  protected StoryWithSlides mStory;

  protected ItemStoryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * The parameter is nullable, so implementations must handle a null story.
   */
  public abstract void setStory(@Nullable StoryWithSlides story);

  @NonNull
  public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the row is not added to any parent here.
    return (ItemStoryPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_story_preview, null, false, component);
  }

  public static ItemStoryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryPreviewBinding)ViewDataBinding.bind(component, view, R.layout.item_story_preview);
  }
}
