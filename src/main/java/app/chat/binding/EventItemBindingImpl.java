/*
 * Fills the event item's only view, which is also the layout root, with a formatted string built
 * from the view model's title and count LiveData. A change to either LiveData, a new model or a
 * full invalidation sets a bit in mDirtyFlags. executeBindings then takes and clears the mask,
 * re-reads both values together and formats them through the chat_system_disconnected string
 * resource.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ru.rennonor.BR;
import com.ru.rennonor.R;

import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel;

public class EventItemBindingImpl extends EventItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are mapped by id; the one binding slot is filled from the root itself.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 title, 0x2 count, 0x8 new model, 0x10 full invalidation; the constructor's
   * invalidateAll replaces this all-ones start value with 0x10.
   */
  private long mDirtyFlags = -1L;

  public EventItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private EventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData slots: 0 for the title, 1 for the count.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCount(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(EventItemViewModel viewModel) {
    this.model = viewModel;
    synchronized(this) {
        // 0x8 lies in the 0x1b mask, so a new model re-reads both values and moves the observers
        // to its LiveData.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((EventItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleAndroidStringStringTitleCount = null;
    com.fensanix.sdk.ui.chat.items.event.EventItemViewModel model = this.model;
    java.lang.String titleVal = null;
    java.lang.Integer intCount = null;
    LiveData<java.lang.Integer> modelCount = null;
    LiveData<java.lang.String> modelTitle = null;

    // 0x1b is 0x1, 0x2, 0x8 and 0x10, so any change refreshes both LiveData at once; a title-only
    // change still re-registers and re-reads the count.
    if ((dirtyFlags & 0x1bL) != 0) {



            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.count
                modelCount = model.getCount();
            }
            // Registering null when the model is absent drops any observer left from the previous
            // model.
            updateLiveDataRegistration(0, modelTitle);
            updateLiveDataRegistration(1, modelCount);


            if (modelTitle != null) {
                // read model.title.getValue()
                titleVal = modelTitle.getValue();
            }


            if (modelCount != null) {
                // read model.count.getValue()
                intCount = modelCount.getValue();
            }


        // The count is the first format argument and the title the second. Either is null when the
        // model, its LiveData or the value is missing, and the resource lookup runs on every pass
        // that reaches here.
        titleAndroidStringStringTitleCount = titleText.getResources().getString(R.string.chat_system_disconnected, intCount, titleVal);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        TextViewBindingAdapter.setText(this.titleText, titleAndroidStringStringTitleCount);
    }
  }
}
