/*
 * Keeps one uploading-image chat item in step with two LiveData values from an
 * UploadingImageItemViewModel. A Boolean shows or hides errorText, and a FileMessage is handed to
 * ChatViewBindings.bindFileMessage for the container. Setting the view model, calling
 * invalidateAll, or a change in either LiveData sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views those bits cover.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ru.rennonor.BR;
import com.ru.rennonor.R;
import chat.uploadingimage.UploadingImageViewHolder;
import files.FileMessage;
import app.chat.view.ChatViewBindings;

import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;

public class UploadingImageItemBindingImpl extends UploadingImageItemBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Views found by id go to fixed indexes 3 to 6 of the 7-entry bindings array, while indexes 0
    // to 2 hold the tagged root, errorText and container.
    viewIdMap.put(R.id.cardView, 3);
    viewIdMap.put(R.id.image, 4);
    viewIdMap.put(R.id.progress, 5);
    viewIdMap.put(R.id.status, 6);
  }

  private final ConstraintLayout rootLayout;

  // Bits 0x1-0x2: observed LiveData fields, 0x8: view model, 0x10: rebind everything
  private long mDirtyFlags = -1L;

  public UploadingImageItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private UploadingImageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares two observable slots: 0 for the Boolean LiveData and 1 for the FileMessage one,
    // matching onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to find these three views, ties the root to this binding,
    // and schedules the first full pass.
    this.rootLayout.setTag(null);
    this.container.setTag(null);
    this.errorText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Slot 0 sets bit 0x1 and slot 1 sets 0x2, each only for BR._all. Other slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onErrorChanged((LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onStatusChanged((LiveData<FileMessage>) object, fieldId);
    }
    return false;
  }

  private boolean onErrorChanged(LiveData<java.lang.Boolean> viewModelIsError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onStatusChanged(LiveData<FileMessage> viewModelGetStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((UploadingImageItemViewModel) variable);
    } else if (BR.itemCallbacks == variableId) {
      setItemCallbacks((UploadingImageViewHolder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets no dirty bit, since executeBindings never reads itemCallbacks.
   */
  @Override
  public void setItemCallbacks(UploadingImageViewHolder ituploadingImageViewHolder) {
    this.itemCallbacks = ituploadingImageViewHolder;
  }

  /**
   * Bit 0x8 lies in both masks below, so a new view model re-registers and re-reads both LiveData.
   */
  @Override
  public void setViewModel(UploadingImageItemViewModel ituploadingImageItemViewModel) {
    this.viewModel = ituploadingImageItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * 0x10 is also in both masks, which forces every view write on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot and clears the flags under the lock, so changes arriving mid-pass set bits
    // for the following pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsErrorGetValue = null;
    LiveData<FileMessage> viewModelGetStatus = null;
    FileMessage viewModelGetStatusValue = null;
    int errorTextVisibility = 0;
    UploadingImageItemViewModel viewModel = this.viewModel;
    LiveData<java.lang.Boolean> viewModelIsError = null;
    boolean viewModelIsErrorValue = false;

    // 0x1b is the union of the two masks. For example, flags of 0x2 from a status change satisfy
    // 0x1a but not 0x19, so only the container is rebound and errorText keeps its visibility.
    if ((dirtyFlags & 0x1bL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          viewModelIsError = viewModel.s();
        }
        // Swapping the observed LiveData here stops the previous view model's LiveData from
        // dirtying this binding.
        updateLiveDataRegistration(0, viewModelIsError);

        if (viewModelIsError != null) {
          viewModelIsErrorGetValue = viewModelIsError.getValue();
        }
        // A null LiveData or null value unboxes to false, so errorText becomes GONE.
        viewModelIsErrorValue = ViewDataBinding.safeUnbox(viewModelIsErrorGetValue);
        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModelIsErrorValue) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }
        errorTextVisibility = viewModelIsErrorValue ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          viewModelGetStatus = viewModel.z();
        }
        updateLiveDataRegistration(1, viewModelGetStatus);

        if (viewModelGetStatus != null) {
          viewModelGetStatusValue = viewModelGetStatus.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // bindFileMessage may receive null when there is no view model or no value yet.
      ChatViewBindings.bindFileMessage(this.container, viewModelGetStatusValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.errorText.setVisibility(errorTextVisibility);
    }
  }
}
