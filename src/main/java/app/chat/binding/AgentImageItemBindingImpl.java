/*
 * Concrete binding for the agent image row, built on a dirty-bit scheme: setters and LiveData
 * callbacks OR bits into mDirtyFlags, and executeBindings replays only the views whose inputs
 * changed. It observes six LiveData from the view model. They drive the background image's
 * visibility and source, the info panel's media state, the caption's visibility and text, and the
 * status line's time. Taps on the preview image reach the current ImageItemActions handler through
 * a ClickCallback.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.common.ClickCallback;
import app.chat.image.ImageItemActions;
import app.chat.actions.ItemActions;
import app.chat.view.ChatViewBindings;
import com.ru.rennonor.BR;
import com.ru.rennonor.R;
import app.media.MediaLoadState;

import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel;

public class AgentImageItemBindingImpl extends AgentImageItemBinding implements ClickCallback.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four views carry ids rather than binding tags; mapBindings places them at indices 6 to 9,
    // after the root and the five tagged views at 0 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 6);
    sViewsWithIds.put(R.id.placeholder, 7);
    sViewsWithIds.put(R.id.progress, 8);
    sViewsWithIds.put(R.id.error, 9);
  }

  @NonNull
  private final FrameLayout mRootLayout;

  @NonNull
  private final View.OnClickListener mCallback1;

  /**
   * Bits 0x1 through 0x20 are LiveData slots 0 to 5, 0x40 the handler, 0x80 the view model and
   * 0x100 a full invalidate; -1 keeps everything set until invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public AgentImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten array slots hold views, but only six observer slots go to the superclass, one for each
    // LiveData.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AgentImageItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Index order differs from parameter order, for example bindings[5] becomes statusView and
    // bindings[2] infoPanel; indices 6 to 9 come from the id map above.
    super(bindingComponent, root, 6, (AppCompatImageView) bindings[1], (CardView) bindings[6], (TextView) bindings[5], (AppCompatImageView) bindings[4], (LinearLayout) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[7], (ProgressBar) bindings[8], (TextView) bindings[9]);
    // Only the tagged views have their tags cleared; the four views found by id are left as they
    // are.
    this.backgroundImage.setTag(null);
    this.previewImage.setTag(null);
    this.infoPanel.setTag(null);
    this.mRootLayout = (FrameLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.captionView.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    // Source id 1 is the only one used, so the click method ignores sourceId.
    this.mCallback1 = new ClickCallback(this, 1);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is part of every mask in executeBindings, so it alone drives a full pass,
        // including attaching the click listener.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTime((LiveData<Long>) object, fieldId);
      case 1 :
        return onChangeViewModelFileInfo((LiveData<MediaLoadState>) object, fieldId);
      case 2 :
        return onChangeViewModelNameVisible((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelImageUrl((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelCaption((LiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelImageVisible((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * Every onChange method below follows this pattern with its own bit, 0x1 for slot 0 up to 0x20
   * for slot 5; other field ids return false and set nothing.
   */
  private boolean onChangeViewModelTime(LiveData<Long> ViewModelTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFileInfo(LiveData<MediaLoadState> ViewModelFileInfo,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNameVisible(LiveData<Boolean> ViewModelNameVisible,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelImageUrl(LiveData<String> ViewModelImageUrl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCaption(LiveData<String> ViewModelCaption, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelImageVisible(LiveData<Boolean> ViewModelImageVisible,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
    // The handler field is read at tap time; a null handler drops the tap.
    ItemActions actions = handler;
    if (actions != null) {
      actions.onImageClick();
    }
  }

  @Override
  public void setViewModel(@Nullable AgentImageItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x80 is in every LiveData mask, so a new view model makes executeBindings fetch and
        // register all six LiveData again.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable ImageItemActions Handler) {
    this.handler = Handler;
    synchronized(this) {
        // 0x40 appears in no mask of executeBindings, so changing the handler alters no view; taps
        // pick it up directly.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    Long viewModelTime = null;
    Boolean viewModelImageVisible = false;
    LiveData<String> viewModelCaptionLiveData = null;
    int viewModelNameVisibleViewGONEViewVISIBLE = 0;
    LiveData<Long> viewModelTimeLiveData = null;
    LiveData<MediaLoadState> viewModelFileInfoLiveData = null;
    String viewModelCaption = null;
    int viewModelImageVisibleViewGONEViewVISIBLE = 0;
    MediaLoadState viewModelFileInfo = null;
    Boolean viewModelNameVisible = false;
    LiveData<String> viewModelImageUrlLiveData = null;
    LiveData<Boolean> viewModelImageVisibleLiveData = null;
    String viewModelImageUrl = null;
    LiveData<Boolean> viewModelNameVisibleLiveData = null;

    synchronized(this) {
      // Snapshot and clear under the lock, so bits set while this pass runs wait for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AgentImageItemViewModel viewModel = this.viewModel;

    // 0x1bf covers every bit except the handler's 0x40. Example: setViewModel sets 0x80, which
    // matches each mask from 0x181 to 0x1a0, so every LiveData is read again and registered again.
    if ((dirtyFlags & 0x1bfL) != 0) {
      if ((dirtyFlags & 0x181L) != 0) {
        if (viewModel != null) {
          viewModelTimeLiveData = viewModel.u();
        }
        // With a null view model the slot is registered with null and the time stays null.
        this.updateLiveDataRegistration(0, viewModelTimeLiveData);
        if (viewModelTimeLiveData != null) {
          viewModelTime = viewModelTimeLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {
        if (viewModel != null) {
          viewModelFileInfoLiveData = viewModel.z();
        }
        this.updateLiveDataRegistration(1, viewModelFileInfoLiveData);
        if (viewModelFileInfoLiveData != null) {
          viewModelFileInfo = viewModelFileInfoLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        if (viewModel != null) {
          viewModelNameVisibleLiveData = viewModel.s();
        }
        this.updateLiveDataRegistration(2, viewModelNameVisibleLiveData);
        if (viewModelNameVisibleLiveData != null) {
          viewModelNameVisible = viewModelNameVisibleLiveData.getValue();
        }
        // A null Boolean becomes false, so the caption is hidden with GONE when the value is
        // missing.
        viewModelNameVisible = ViewDataBinding.safeUnbox(viewModelNameVisible);
        if((dirtyFlags & 0x184L) != 0) {
          if(viewModelNameVisible) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }
            viewModelNameVisibleViewGONEViewVISIBLE = viewModelNameVisible ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      if ((dirtyFlags & 0x188L) != 0) {
        if (viewModel != null) {
          viewModelImageUrlLiveData = viewModel.p();
        }
        this.updateLiveDataRegistration(3, viewModelImageUrlLiveData);
        if (viewModelImageUrlLiveData != null) {
          viewModelImageUrl = viewModelImageUrlLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {
        if (viewModel != null) {
          viewModelCaptionLiveData = viewModel.r();
        }
        this.updateLiveDataRegistration(4, viewModelCaptionLiveData);
        if (viewModelCaptionLiveData != null) {
          viewModelCaption = viewModelCaptionLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        if (viewModel != null) {
          viewModelImageVisibleLiveData = viewModel.q();
        }
        this.updateLiveDataRegistration(5, viewModelImageVisibleLiveData);
        if (viewModelImageVisibleLiveData != null) {
          viewModelImageVisible = viewModelImageVisibleLiveData.getValue();
        }
        // Same rule for the background image: no value means false, which hides it.
        viewModelImageVisible = ViewDataBinding.safeUnbox(viewModelImageVisible);
        if((dirtyFlags & 0x1a0L) != 0) {
          if(viewModelImageVisible) {
              dirtyFlags |= 0x1000L;
          }
          else {
              dirtyFlags |= 0x800L;
          }
        }
            viewModelImageVisibleViewGONEViewVISIBLE = viewModelImageVisible ? android.view.View.VISIBLE : android.view.View.GONE;
      }
    }

    if ((dirtyFlags & 0x1a0L) != 0) {
      this.backgroundImage.setVisibility(viewModelImageVisibleViewGONEViewVISIBLE);
    }

    if ((dirtyFlags & 0x188L) != 0) {
      // Runs on its own bit, so the image source is updated even while the view is GONE.
      ChatViewBindings.loadAvatar(this.backgroundImage, viewModelImageUrl);
    }

    if ((dirtyFlags & 0x100L) != 0) {
      // Attached only when 0x100 is set, that is after invalidateAll; the listener is fixed and
      // looks up the handler on each tap.
      this.previewImage.setOnClickListener(mCallback1);
    }

    if ((dirtyFlags & 0x182L) != 0) {
      // bindMediaState receives null when there is no view model or the LiveData holds no value
      // yet.
      ChatViewBindings.bindMediaState(this.infoPanel, viewModelFileInfo);
    }

    if ((dirtyFlags & 0x184L) != 0) {
      // The caption's visibility follows slot 2 while its text follows slot 4, so either one can
      // change without the other.
      this.captionView.setVisibility(viewModelNameVisibleViewGONEViewVISIBLE);
    }

    if ((dirtyFlags & 0x190L) != 0) {
      ChatViewBindings.setAgentName(this.captionView, viewModelCaption);
    }

    if ((dirtyFlags & 0x181L) != 0) {
      // The time goes into statusView and may be null for the same reasons as the media state.
      ChatViewBindings.setMessageTime(this.statusView, viewModelTime);
    }
  }
}
