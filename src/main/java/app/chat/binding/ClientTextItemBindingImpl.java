/*
 * Keeps the client text message row in step with its view model. Each of the model's four LiveData
 * values (text, state, time, visibility) is observed in its own slot. Any change, a model swap or
 * a full invalidation sets a bit in a dirty mask. executeBindings later takes and clears that
 * mask, re-reads only the LiveData whose bits are set, and re-registers observers on whatever
 * LiveData the current model returns. It then pushes the values into the message text, the
 * footer's visibility, the status icon and the time label.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.view.ChatViewBindings;

import messages.MessageStatus;

import com.ru.rennonor.BR;
import com.ru.rennonor.R;

import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel;

public class ClientTextItemBindingImpl extends ClientTextItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the bubble view's id to slot 5 of the bindings array, which the constructor passes on
    // as rootLayout.
    sViewsWithIds.put(R.id.bubble, 5);
  }

  private final LinearLayout rootContainer;

  /**
   * Bits: 0x1 text, 0x2 state, 0x4 time, 0x8 visibility, 0x10 new view model, 0x20 full
   * invalidation; the constructor's invalidateAll replaces the all-ones start value with 0x20.
   */
  private long mDirtyFlags = -1L;

  public ClientTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ClientTextItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 passed here is the number of LiveData slots (0 to 3) used by onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.messageText.setTag(null);
    this.footer.setTag(null);
    this.avatarImage.setTag(null);
    this.statusText.setTag(null);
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
        // Assigns rather than ORs, because 0x20 alone already matches every mask in
        // executeBindings, so all views are rebound.
        mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the ids passed to updateLiveDataRegistration in executeBindings; an
    // unknown slot returns false and changes nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeState((androidx.lifecycle.LiveData<MessageStatus>) object, fieldId);
      case 2 :
        return onChangeTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
      case 3 :
        return onChangeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeText(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
    // Only a whole-object change sets the bit, and returning true tells the base class a rebind is
    // needed; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeState(androidx.lifecycle.LiveData<MessageStatus> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTime(androidx.lifecycle.LiveData<java.lang.Long> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts only the viewModel variable; any other id returns false so the caller knows it was
    // not set.
    if (BR.viewModel == variableId) {
      setViewModel((ClientTextItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ClientTextItemViewModel viewModel) {
    this.model = viewModel;
    synchronized(this) {
        // 0x10 lies in every per-field mask, so swapping the model re-reads all four LiveData and
        // moves the observers to the new ones.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that lands while views are being updated
      // sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MessageStatus state = null;
    java.lang.Long time = null;
    java.lang.String text = null;
    int visible_val_get = 0;
    com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel model = this.model;

    // Each inner mask is one field's bit plus 0x10 and 0x20. For example, a text-only change (0x1)
    // matches 0x31 but not 0x32, 0x34 or 0x38, so it touches only the message text.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<java.lang.String> text_val = null;
            if (model != null) {
              // read model.text
              text_val = model.getText();
            }
            // Registering before reading moves the slot's observer to the current LiveData; with a
            // null model this passes null, drops the old observer and leaves text null.
            updateLiveDataRegistration(0, text_val);
            if (text_val != null) {
              // read model.text.getValue()
              text = text_val.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<MessageStatus> state_val = null;
            if (model != null) {
              // read model.state
              state_val = model.getState();
            }
            updateLiveDataRegistration(1, state_val);
            if (state_val != null) {
              // read model.state.getValue()
              state = state_val.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<java.lang.Long> time_val = null;
            if (model != null) {
              // read model.time
              time_val = model.getTime();
            }
            updateLiveDataRegistration(2, time_val);
            if (time_val != null) {
              // read model.time.getValue()
              time = time_val.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<java.lang.Boolean> visible_val = null;
            if (model != null) {
              // read model.isVisible
              visible_val = model.isVisible();
            }
            updateLiveDataRegistration(3, visible_val);
            // A null model, LiveData or value unboxes to false, which hides the footer.
            boolean itemVisible = ViewDataBinding.safeUnbox(visible_val != null ? visible_val.getValue() : null);
            if ((dirtyFlags & 0x38L) != 0) {
              if (itemVisible) {
                    dirtyFlags |= 0x80L;
              }
              else {
                    dirtyFlags |= 0x40L;
              }
            }
            visible_val_get = itemVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.messageText, text);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.footer.setVisibility(visible_val_get);
    }
    // The status icon is drawn into avatarImage and the time into statusText by ChatViewBindings
    // helpers, which receive null when no value is present.
    if ((dirtyFlags & 0x32L) != 0) {
      ChatViewBindings.setMessageStatusIcon(this.avatarImage, state);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      ChatViewBindings.setMessageTime(this.statusText, time);
    }
  }
}
