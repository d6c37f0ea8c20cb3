/*
 * Concrete binding for the agent file row that keeps a bit mask of pending changes and replays
 * only the affected views on the next rebind. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the mask and
 * re-reads from the view model only the LiveData whose bits are set. It pushes the results into
 * the views through ChatViewBindings helpers and setVisibility. The download button's click goes
 * through a ClickCallback back to this class, which forwards it to whatever handler is current at
 * click time.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.common.ClickCallback;
import ok.FileItemActions;
import app.chat.actions.ItemActions;
import app.chat.view.ChatViewBindings;
import com.ru.rennonor.BR;
import com.ru.rennonor.R;
import app.media.MediaLoadState;

import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel;

public class AgentFileItemBindingImpl extends AgentFileItemBinding implements ClickCallback.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mRootLayout;

  @NonNull
  private final View.OnClickListener mCallback1;

  /**
   * Bit layout: 0x1 through 0x40 are LiveData slots 0 to 6, 0x80 the handler, 0x100 the view model
   * and 0x200 a full invalidate; starting at -1 marks everything dirty until the constructor's
   * invalidateAll narrows it to 0x200.
   */
  private long mDirtyFlags = -1L;

  public AgentFileItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the root and six child views into a seven-entry array indexed by their
    // binding tags; the private constructor unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AgentFileItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 0 is the root FrameLayout, kept separately below; indices 1 to 6 feed the superclass
    // fields in its parameter order, not array order, so for example bindings[5] becomes
    // downloadButton and bindings[6] timeView.
    super(bindingComponent, root, 7, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (TextView) bindings[2], (AppCompatImageView) bindings[3], (TextView) bindings[6]);
    // The tags served only to locate views during mapBindings; clearing them leaves each view's
    // tag free.
    this.fileIcon.setTag(null);
    this.downloadButton.setTag(null);
    this.fileInfoView.setTag(null);
    this.mRootLayout = (FrameLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.senderName.setTag(null);
    this.previewImage.setTag(null);
    this.timeView.setTag(null);
    // Stores this binding on the root so a later lookup on the same root can return this instance
    // instead of mapping again.
    setRootTag(root);
    // The id 1 comes back as sourceId in _internalCallbackOnClick; it is the only click source
    // here, so that method does not check it.
    this.mCallback1 = new ClickCallback(this, 1);
    // Schedules the first full pass, which is also the only pass that attaches the click listener.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x200 alone selects every block in executeBindings, because
        // each of its masks contains 0x200.
        mDirtyFlags = 0x200L;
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
    // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
    // the numbers here and there must match; an unknown slot returns false, meaning no rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTime((LiveData<Long>) object, fieldId);
      case 1 :
        return onChangeViewModelFileInfo((LiveData<MediaLoadState>) object, fieldId);
      case 2 :
        return onChangeViewModelNameVisible((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelAvatarUrl((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelAgentName((LiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelIconVisible((LiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelPreviewUrl((LiveData<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Every onChange method below follows this pattern with its own bit, 0x1 for slot 0 up to 0x40
   * for slot 6; only a BR._all notification marks the slot dirty, and any other field id returns
   * false.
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

  private boolean onChangeViewModelAvatarUrl(LiveData<String> ViewModelAvatarUrl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAgentName(LiveData<String> ViewModelAgentName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIconVisible(LiveData<Boolean> ViewModelIconVisible,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPreviewUrl(LiveData<String> ViewModelPreviewUrl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
    // Reads the handler field at click time, so a handler set after binding still receives the tap
    // without a rebind; with no handler the tap is dropped.
    ItemActions actions = handler;
    if (actions != null) {
      actions.onFileClick();
    }
  }

  @Override
  public void setViewModel(@Nullable AgentFileItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x100 is in every LiveData mask, so a new view model makes executeBindings fetch all
        // seven LiveData again and re-register their observers.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable FileItemActions Handler) {
    this.handler = Handler;
    synchronized(this) {
        // Bit 0x80 is in none of executeBindings' masks: the handler is only read when a click
        // arrives, so the rebind requested here changes no view.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int viewModelNameVisibleViewGONEViewVISIBLE = 0;
    Long viewModelTime = null;
    String viewModelAgentNameGetResourcesGetStringIdAgentNameDefaultViewModelAgentName = null;
    int viewModelIconVisibleViewGONEViewVISIBLE = 0;
    MediaLoadState viewModelFileInfo = null;
    String viewModelAvatarUrl = null;
    String viewModelPreviewUrl = null;
    LiveData<MediaLoadState> viewModelFileInfoLiveData = null;
    Boolean viewModelAgentNameIsNullViewModelAgentName = false;
    String viewModelAgentName = null;
    LiveData<String> viewModelAvatarUrlLiveData = null;
    Boolean viewModelNameVisible = false;
    LiveData<Long> viewModelTimeLiveData = null;
    LiveData<String> viewModelPreviewUrlLiveData = null;
    Boolean viewModelIconVisible = false;
    LiveData<Boolean> viewModelNameVisibleLiveData = null;
    LiveData<String> viewModelAgentNameLiveData = null;
    LiveData<Boolean> viewModelIconVisibleLiveData = null;

    synchronized(this) {
      // Snapshot and clear under the lock so that a change flagged while this pass runs lands in
      // the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AgentFileItemViewModel viewModel = this.viewModel;

    // 0x37f is every bit except the handler's 0x80, and each inner mask is its slot bit plus 0x100
    // and 0x200. Example: if only slot 0 emitted (0x1), only the 0x301 blocks run, so just
    // timeView is updated.
    if ((dirtyFlags & 0x37fL) != 0) {
      if ((dirtyFlags & 0x301L) != 0) {
        if (viewModel != null) {
          viewModelTimeLiveData = viewModel.u();
        }
        // Re-points observer slot 0 at the current LiveData, so a replaced view model's LiveData
        // no longer triggers this binding; with a null view model the slot is cleared and the
        // value stays null.
        this.updateLiveDataRegistration(0, viewModelTimeLiveData);
        if (viewModelTimeLiveData != null) {
          viewModelTime = viewModelTimeLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {
        if (viewModel != null) {
          viewModelFileInfoLiveData = viewModel.z();
        }
        this.updateLiveDataRegistration(1, viewModelFileInfoLiveData);
        if (viewModelFileInfoLiveData != null) {
          viewModelFileInfo = viewModelFileInfoLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {
        if (viewModel != null) {
          viewModelNameVisibleLiveData = viewModel.s();
        }
        this.updateLiveDataRegistration(2, viewModelNameVisibleLiveData);
        if (viewModelNameVisibleLiveData != null) {
          viewModelNameVisible = viewModelNameVisibleLiveData.getValue();
        }
        // safeUnbox turns a null Boolean into false, so a missing value hides the name with GONE
        // instead of failing.
        viewModelNameVisible = ViewDataBinding.safeUnbox(viewModelNameVisible);
        if((dirtyFlags & 0x304L) != 0) {
          if(viewModelNameVisible) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }
            viewModelNameVisibleViewGONEViewVISIBLE = viewModelNameVisible ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      if ((dirtyFlags & 0x308L) != 0) {
        if (viewModel != null) {
          viewModelAvatarUrlLiveData = viewModel.p();
        }
        this.updateLiveDataRegistration(3, viewModelAvatarUrlLiveData);
        if (viewModelAvatarUrlLiveData != null) {
          viewModelAvatarUrl = viewModelAvatarUrlLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {
        if (viewModel != null) {
          viewModelAgentNameLiveData = viewModel.r();
        }
        this.updateLiveDataRegistration(4, viewModelAgentNameLiveData);
        if (viewModelAgentNameLiveData != null) {
          viewModelAgentName = viewModelAgentNameLiveData.getValue();
        }
        // Only null selects the default name below; an empty string is shown as it is.
        viewModelAgentNameIsNullViewModelAgentName = viewModelAgentName == null;
        if((dirtyFlags & 0x310L) != 0) {
          if(viewModelAgentNameIsNullViewModelAgentName) {
              dirtyFlags |= 0x8000L;
          }
          else {
              dirtyFlags |= 0x4000L;
          }
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {
        if (viewModel != null) {
          viewModelIconVisibleLiveData = viewModel.q();
        }
        this.updateLiveDataRegistration(5, viewModelIconVisibleLiveData);
        if (viewModelIconVisibleLiveData != null) {
          viewModelIconVisible = viewModelIconVisibleLiveData.getValue();
        }
        // Same rule as the name: a missing value gives false and hides the icon.
        viewModelIconVisible = ViewDataBinding.safeUnbox(viewModelIconVisible);
        if((dirtyFlags & 0x320L) != 0) {
          if(viewModelIconVisible) {
              dirtyFlags |= 0x2000L;
          }
          else {
              dirtyFlags |= 0x1000L;
          }
        }
            viewModelIconVisibleViewGONEViewVISIBLE = viewModelIconVisible ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      if ((dirtyFlags & 0x340L) != 0) {
        if (viewModel != null) {
          viewModelPreviewUrlLiveData = viewModel.C();
        }
        this.updateLiveDataRegistration(6, viewModelPreviewUrlLiveData);
        if (viewModelPreviewUrlLiveData != null) {
          viewModelPreviewUrl = viewModelPreviewUrlLiveData.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x310L) != 0) {
      // falls back to the default agent name when none is set
      viewModelAgentNameGetResourcesGetStringIdAgentNameDefaultViewModelAgentName = viewModelAgentNameIsNullViewModelAgentName ?
      senderName.getResources().getString(R.string.agent_name_default) : viewModelAgentName;
    }

    if ((dirtyFlags & 0x320L) != 0) {
      // GONE rather than INVISIBLE, so a hidden icon gives up its space in the layout.
      this.fileIcon.setVisibility(viewModelIconVisibleViewGONEViewVISIBLE);
    }

    if ((dirtyFlags & 0x308L) != 0) {
      // The URL from slot 3 loads into fileIcon, the same view whose visibility slot 5 controls;
      // each step runs on its own bit.
      ChatViewBindings.loadAvatar(this.fileIcon, viewModelAvatarUrl);
    }

    if ((dirtyFlags & 0x200L) != 0) {
      // Runs only under 0x200, that is after invalidateAll; the listener never needs replacing
      // because it looks up the handler on every tap.
      this.downloadButton.setOnClickListener(mCallback1);
    }

    if ((dirtyFlags & 0x302L) != 0) {
      // One MediaLoadState value drives both the button's action and the file name text, so both
      // refresh together whenever slot 1 changes.
      ChatViewBindings.setFileDownloadAction(this.downloadButton, viewModelFileInfo);
      ChatViewBindings.setFileName(this.fileInfoView, viewModelFileInfo);
    }

    if ((dirtyFlags & 0x310L) != 0) {
      TextViewBindingAdapter.setText(this.senderName, viewModelAgentNameGetResourcesGetStringIdAgentNameDefaultViewModelAgentName);
    }

    if ((dirtyFlags & 0x304L) != 0) {
      this.senderName.setVisibility(viewModelNameVisibleViewGONEViewVISIBLE);
    }

    if ((dirtyFlags & 0x340L) != 0) {
      // Receives null when there is no view model or the LiveData holds no value yet.
      ChatViewBindings.setFileTypeIcon(this.previewImage, viewModelPreviewUrl);
    }

    if ((dirtyFlags & 0x301L) != 0) {
      // viewModelTime is a boxed Long and may be null for the same reasons.
      ChatViewBindings.setMessageTime(this.timeView, viewModelTime);
    }
  }
}
