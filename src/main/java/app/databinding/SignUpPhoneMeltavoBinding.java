/*
 * Data binding for a phone sign-up screen that keeps two text inputs and two LiveData strings of
 * SignUpPhoneMeltavoViewModel in sync in both directions. LiveData changes arrive through
 * onFieldChange, set dirty bits and schedule a rebind. executeBindings then snapshots the bits,
 * re-registers on the current LiveData and pushes their values into the views. User edits flow
 * back through the two InverseBindingListeners, which are attached as text watchers on a full
 * rebind. Every method reads and writes dirtyFlags under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone.SignUpPhoneMeltavoViewModel;

/**
 * Two-way binds the inputs to view model LiveData: phoneInput to getPassword(), editPhone to
 * getUsername(). Dirty bits: 0x1 username value, 0x2 password value, 0x4 view model replaced, 0x8
 * full rebind.
 */
public class SignUpPhoneMeltavoBinding extends FragmentMeltavoSignUpPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Holds view-id slots 3 to 8. Slot 0 is the root, and slots 1 and 2, the two bound edit texts,
     * are not listed because mapBindings finds them through their binding tags; their tags are
     * cleared in the constructor once mapped.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.btn_back, 3);
        viewIds.put(R.id.edit_phone_layout, 4);
        viewIds.put(R.id.password_container, 5);
        viewIds.put(R.id.edit_password_layout, 6);
        viewIds.put(R.id.btn_send, 7);
        viewIds.put(R.id.sign_up_layout, 8);
    }

    private final LinearLayout rootLayout;

    /**
     * Fires on phoneInput edits once installed as its text watcher. It reads the text fresh on
     * each call and drops the edit when the view model or its getPassword() LiveData is null.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            String phone = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            SignUpPhoneMeltavoViewModel viewModel = SignUpPhoneMeltavoBinding.this.viewModel;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.getPassword()
            MutableLiveData<String> viewModelPassword = null;
            // viewModel
            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.setValue(((java.lang.String) (phone)));
                }
            }
        }
    };
    /**
     * Copies editPhone text into getUsername(). If the view model or the LiveData is null, the
     * edit is dropped.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUsername()
            String password = TextViewBindingAdapter.getTextString(editPhone);
            // viewModel
            SignUpPhoneMeltavoViewModel viewModel = SignUpPhoneMeltavoBinding.this.viewModel;
            // viewModel.getUsername() != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.getUsername()
            MutableLiveData<String> viewModelUsername = null;
            // viewModel
            viewModelUsernameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUsernameJavaLangObjectNull) {
                viewModelUsername = viewModel.getUsername();
                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {
                    viewModelUsername.setValue(((java.lang.String) (password)));
                }
            }
        }
    };
    /**
     * -1 marks every bit dirty; the constructor's invalidateAll then narrows it to 0x8, the
     * full-rebind bit.
     */
    private long dirtyFlags = -1;

    public SignUpPhoneMeltavoBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots cover the root at 0, the two edit texts at 1 and 2, and the six ids at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private SignUpPhoneMeltavoBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the getUsername() LiveData and
        // slot 1 for getPassword(), matching the updateLiveDataRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 2, (ImageView) bindings[3], (Button) bindings[7], (TextInputEditText) bindings[2], (TextInputLayout) bindings[6], (TextInputEditText) bindings[1], (TextInputLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[8]);
        this.phoneInput.setTag(null);
        this.editPhone.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Receives changes from observer slot 1, the getPassword() LiveData. fieldId 0 is a
     * whole-value change and sets 0x2, so only phoneInput is refreshed. Any other fieldId returns
     * false and schedules no rebind.
     */
    private boolean onPhoneChanged(MutableLiveData<String> username, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives changes from observer slot 0, the getUsername() LiveData. It sets 0x1, which only
     * the 0xd mask tests, so only editPhone is refreshed.
     */
    private boolean onPasswordChanged(MutableLiveData<String> password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handlers are paired by registration slot, not by method name: slot 0, the getUsername()
        // LiveData, goes to onPasswordChanged.
        switch (localFieldId) {
            case 0:
                return onPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SignUpPhoneMeltavoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change arriving while views are being
        // updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelUsernameJavaLangStringNull = null;
        SignUpPhoneMeltavoViewModel viewModel = this.viewModel;
        // read viewModel.getUsername()
        MutableLiveData<String> viewModelUsername = null;
        // read viewModel.getPassword()
        MutableLiveData<String> viewModelPassword = null;
        // read viewModel.getPassword().getValue()
        java.lang.String viewModelPasswordJavaLangStringNull1 = null;
        // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8. Example: a password LiveData update leaves
        // flags at 0x2, so 0x2 & 0xd is 0 and editPhone is skipped, while 0x2 & 0xe selects
        // phoneInput.
        boolean dirtyFlagsViewModelUsername = (dirtyFlags & 0xdL) != 0;
        boolean dirtyFlagsViewModelPassword = (dirtyFlags & 0xeL) != 0;

        if (dirtyFlagsViewModelUsername) {
            // read viewModel.getUsername()
            viewModelUsername = (viewModel != null) ? viewModel.getUsername() : null;

            // Re-registering on each relevant pass moves the observer to whichever LiveData the
            // current view model returns, or drops it when that is null.
            updateLiveDataRegistration(0, viewModelUsername);


            if (viewModelUsername != null) {
                // read viewModel.getUsername().getValue()
                viewModelUsernameJavaLangStringNull = viewModelUsername.getValue();
            }
        }
        if (dirtyFlagsViewModelPassword) {
            // read viewModel.getPassword()
            viewModelPassword = (viewModel != null) ? viewModel.getPassword() : null;

            updateLiveDataRegistration(1, viewModelPassword);


            if (viewModelPassword != null) {
                // read viewModel.getPassword().getValue()
                viewModelPasswordJavaLangStringNull1 = viewModelPassword.getValue();
            }
        }
        // Typing in phoneInput writes getPassword(), whose change sets 0x2 and brings the same
        // text back here on the next pass.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPasswordJavaLangStringNull1);
        }
        // Only the full-rebind bit installs the watchers. They are attached at construction and
        // again only after invalidateAll, never on ordinary value changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.editPhone, viewModelUsernameJavaLangStringNull);
        }
    }
}
