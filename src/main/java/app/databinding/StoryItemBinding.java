/*
 * Binds a story preview item and shows the story's name in its title view. setStory stores the
 * StoryWithSlides, sets dirty bit 0x1, notifies listeners and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings runs when either bit is set, reads the name through
 * the story's entity and writes it to titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.rennonor.data.model.entity.stories.StoryEntity;
import com.rennonor.data.model.entity.stories.StoryWithSlides;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class StoryItemBinding extends ItemStoryPreviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots start at 2 because slot 1 is the title view. It has no id here, so mapBindings finds
    // it through its binding tag.
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.not_viewed_indicator, 3);
  }

  private final ConstraintLayout rootLayout;

  private final TextView titleView;

  private long dirtyFlags = -1;

  public StoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StoryItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    // Clears the binding tag on the title view once it is captured, as is done for the root above.
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setStory(@Nullable StoryWithSlides Story) {
    this.mStory = Story;
    // The bit is set under the same lock executeBindings uses, so a story set during a pass is
    // seen by the next pass.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StoryWithSlides Story = this.mStory;
    String storyGetStoryEntityStoryName = null;
    StoryEntity storyGetStoryEntity = null;

    // Mask 0x3 covers both the setStory bit 0x1 and the invalidateAll bit 0x2, so either one
    // refreshes the title.
    if ((dirtyFlags & 0x3L) != 0) {

                // A null story or a null entity leaves the name null, and the title is then set to
                // null.
                if (Story != null) {
                    // read Story.getStoryEntity()
                    storyGetStoryEntity = Story.getStoryEntity();
                }

                if (storyGetStoryEntity != null) {
                    // read Story.getStoryEntity().getStoryName()
                    storyGetStoryEntityStoryName = storyGetStoryEntity.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, storyGetStoryEntityStoryName);
    }
  }
}
