/*
 * Keeps one uploading-file chat item's views in step with five LiveData values from an
 * UploadingFileItemViewModel. Setting the view model, calling invalidateAll, or a change in an
 * observed LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits, re-registers and reads only the affected LiveData, and writes only the
 * matching views. The slot numbers passed to updateLiveDataRegistration, the cases in
 * onFieldChange and the dirty bits must stay aligned.
 */
package app.chat.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.chat.uploadingfile.UploadingFileViewHolder;
import com.ru.rennonor.BR;
import com.ru.rennonor.R;
import androidx.appcompat.content.res.AppCompatResources;
import files.FileMessage;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.view.ChatViewBindings;

import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;

public class UploadingFileItemBindingImpl extends UploadingFileItemBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Only mediaContainer is found by id, at index 8. Indexes 0 to 7 come from the layout's binding
   * tags.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.mediaContainer, 8);
  }

  private final LinearLayout rootLayout;

  // Bits 0x1-0x10: observed LiveData fields, 0x40: view model, 0x80: rebind everything
  private long mDirtyFlags = -1L;

  /**
   * Scans the root into a 9-entry bindings array before the private constructor casts the entries.
   */
  public UploadingFileItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }

  private UploadingFileItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares five observable slots, 0 to 4, matching the cases of onFieldChange. bindings[0] is
    // the root LinearLayout.
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.messageText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.errorText.setTag(null);
    this.errorIcon.setTag(null);
    this.progress.setTag(null);
    this.statusIcon.setTag(null);
    this.timeText.setTag(null);
    this.statusText.setTag(null);
    // Ties the root to this binding, then invalidateAll schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Slot n sets dirty bit 1 << n, so slot 2, the FileMessage LiveData, sets 0x4. Unknown slots
   * return false and request nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTimeChanged((LiveData<java.lang.Long>) object, fieldId);
      case 1 :
        return onErrorChanged((LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onStatusChanged((LiveData<FileMessage>) object, fieldId);
      case 3 :
        return onTextChanged((LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onLoadingChanged((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * Marks bit 0x1 only for BR._all and returns true so the base class schedules a rebind. Other
   * field ids are ignored.
   */
  private boolean onTimeChanged(LiveData<java.lang.Long> viewModelGetTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x2 drives errorIcon, progress and statusIcon.
   */
  private boolean onErrorChanged(LiveData<java.lang.Boolean> viewModelIsError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onStatusChanged(LiveData<FileMessage> viewModelGetStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onTextChanged(LiveData<java.lang.String> viewModelGetText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onLoadingChanged(LiveData<java.lang.Boolean> viewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Stores the callbacks without setting a dirty bit or requesting a rebind, since executeBindings
   * never reads itemCallbacks.
   */
  @Override
  public void setItemCallbacks(UploadingFileViewHolder ituploadingFileViewHolder) {
    this.itemCallbacks = ituploadingFileViewHolder;
  }

  /**
   * Bit 0x40 is in every mask of executeBindings, so the next pass re-reads and re-registers all
   * five LiveData from the new view model.
   */
  @Override
  public void setViewModel(UploadingFileItemViewModel ituploadingFileItemViewModel) {
    this.viewModel = ituploadingFileItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Returns false for any other id, so a generic caller can tell the variable is not part of this
   * layout.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.itemCallbacks == variableId) {
      setItemCallbacks((UploadingFileViewHolder) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((UploadingFileItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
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
   * 0x80 is also in every mask, which forces each view to be rewritten on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot and clears the flags under the lock, so a change arriving mid-pass sets
    // fresh bits for the next pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable statusIconDrawable = null;
    UploadingFileItemViewModel viewModel = this.viewModel;
    java.lang.Long viewModelTimeValue = null;
    java.lang.String viewModelTextValue = null;
    boolean viewModelIsLoadingValue = false;
    LiveData<java.lang.String> viewModelText = null;
    boolean viewModelIsErrorValue = false;
    LiveData<java.lang.Long> viewModelTime = null;
    LiveData<java.lang.Boolean> viewModelIsError = null;
    int errorTextVisibility = 0;
    int errorIconVisibility = 0;
    int progressVisibility = 0;
    FileMessage viewModelStatusValue = null;
    LiveData<java.lang.Boolean> viewModelIsLoading = null;
    LiveData<FileMessage> viewModelStatus = null;

    // 0xdf covers the five slot bits plus 0x40 and 0x80. For example, flags of 0x1 alone run only
    // the 0xc1 block here and the timeText write below.
    if ((dirtyFlags & 0xdfL) != 0) {

      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          viewModelTime = viewModel.u();
        }
        // Re-points slot 0 at the current LiveData, so a replaced view model's LiveData no longer
        // dirties this binding. Passing null leaves the slot unobserved.
        updateLiveDataRegistration(0, viewModelTime);

        if (viewModelTime != null) {
          viewModelTimeValue = viewModelTime.getValue();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

        if (viewModel != null) {
          viewModelIsError = viewModel.G();
        }
        updateLiveDataRegistration(1, viewModelIsError);

        // A null view model, LiveData or value unboxes to false, which gives the
        // vic_message_status_sending drawable, errorIcon GONE and progress VISIBLE.
        viewModelIsErrorValue = ViewDataBinding.safeUnbox(viewModelIsError != null ? viewModelIsError.getValue() : null);
        if ((dirtyFlags & 0xc2L) != 0) {
          if (viewModelIsErrorValue) {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
          }
          else {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
          }
        }
        statusIconDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(),
            viewModelIsErrorValue ? R.drawable.vic_message_status_error : R.drawable.vic_message_status_sending);
        errorIconVisibility = viewModelIsErrorValue ? View.VISIBLE : View.GONE;
        // INVISIBLE keeps the progress bar's space in the layout while the error icon shows.
        progressVisibility = viewModelIsErrorValue ? View.INVISIBLE : View.VISIBLE;
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (viewModel != null) {
          viewModelStatus = viewModel.F();
        }
        updateLiveDataRegistration(2, viewModelStatus);

        if (viewModelStatus != null) {
          viewModelStatusValue = viewModelStatus.getValue();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        if (viewModel != null) {
          viewModelText = viewModel.E();
        }
        updateLiveDataRegistration(3, viewModelText);

        if (viewModelText != null) {
          viewModelTextValue = viewModelText.getValue();
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

        if (viewModel != null) {
          // The Boolean from s() sets errorText visibility: true gives VISIBLE, while false or
          // null gives GONE.
          viewModelIsLoading = viewModel.s();
        }
        updateLiveDataRegistration(4, viewModelIsLoading);

        viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        if ((dirtyFlags & 0xd0L) != 0) {
          if (viewModelIsLoadingValue) {
            dirtyFlags |= 0x8000L;
          }
          else {
            dirtyFlags |= 0x4000L;
          }
        }
        errorTextVisibility = viewModelIsLoadingValue ? View.VISIBLE : View.GONE;
      }
    }
    // The writes reuse the read masks, so each view is touched only when its slot, the view model
    // or a full invalidation is pending.
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.messageText, viewModelTextValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      this.errorText.setVisibility(errorTextVisibility);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      this.errorIcon.setVisibility(errorIconVisibility);
      this.progress.setVisibility(progressVisibility);
      ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
    }
    // ChatViewBindings formats the Long and the FileMessage, and either may arrive as null.
    if ((dirtyFlags & 0xc1L) != 0) {
      ChatViewBindings.setMessageTime(this.timeText, viewModelTimeValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      ChatViewBindings.setFileTransferProgress(this.statusText, viewModelStatusValue);
    }
  }
}
