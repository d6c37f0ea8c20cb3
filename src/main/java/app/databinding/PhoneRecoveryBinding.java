/*
 * Two-way binds the phone text field of a password-recovery screen to the view model's phone
 * LiveData. Setting the view model marks bit 0x2, a change in the observed LiveData marks 0x1, and
 * invalidateAll marks 0x4. executeBindings reads and clears these bits under the lock, registers
 * the current LiveData in slot 0 and pushes its value into inputEditText. On a full invalidation
 * it also attaches dataListener, which writes each edit back into the same LiveData. The
 * constructor ends with invalidateAll, so the first pass installs the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.phone.PasswordRecoveryViewModel;

public class PhoneRecoveryBinding extends PasswordRecoveryFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Writes the edited text back into viewModel.getPhoneInput()
  private InverseBindingListener dataListener = new InverseBindingListener() {
      @Override
      public void onChange() {
              // Reads the current text as a String. If the view model or its LiveData is null, the
              // edit is dropped and not stored anywhere.
              java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
              PasswordRecoveryViewModel viewModel = PhoneRecoveryBinding.this.viewModel;
              if (viewModel != null) {
                  androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneInput = viewModel.getPhoneInput();
                  if (viewModelPhoneInput != null) {
                      viewModelPhoneInput.setValue(callbackArg_0);
                  }
              }
      }
  };

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public PhoneRecoveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * Called for the LiveData registered in local slot 0. Only fieldId 0 counts: it sets 0x1 so the
   * next pass re-reads the value, and returning true tells ViewDataBinding to schedule that pass.
   */
  private boolean onChangeViewModelData(MutableLiveData<String> ViewModelData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        	mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Sets only 0x2, so the next pass refreshes the text but leaves the existing watcher. For
   * example, with dirty 0x2, 0x2 & 0x7 is nonzero, so setText runs, while 0x2 & 0x4 is zero, so
   * setTextWatcher is skipped.
   */
  @Override
  public void setViewModel(@Nullable PasswordRecoveryViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        	mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        	mDirtyFlags = 0;
    }
        java.lang.String viewModelPhoneInputGetValue = null;
        PasswordRecoveryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneInput = null;
            if (viewModel != null) {
                viewModelPhoneInput = viewModel.getPhoneInput();
            }

            // Moves the slot 0 observer to the current LiveData, or unregisters it when the view
            // model or LiveData is null, so an old view model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelPhoneInput);

            if (viewModelPhoneInput != null) {
                viewModelPhoneInputGetValue = viewModelPhoneInput.getValue();
            }
        }
    if ((dirtyFlags & 0x7L) != 0) {
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. This
        // stops the value echoed back by dataListener after each keystroke from resetting the
        // text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelPhoneInputGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.dataListener);
    }
  }

  private PhoneRecoveryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The count of 1 matches the single LiveData slot used above. inputEditText at slot 1 is found
    // by its tag, and slots 2 to 4 come from the ID table below.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
    this.inputEditText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.edit_phone_layout, 3);
    sViewsWithIds.put(R.id.btn_send, 4);
  }
}
