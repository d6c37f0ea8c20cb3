/*
 * Two-way binding between the two password fields and a PasswordRecoveryPasswordMeltavoViewModel's
 * password and confirmation MutableLiveData. executeBindings registers observers on both LiveData
 * objects and copies their values into the fields. Text watchers, attached on the first full
 * rebind, send typed text back through the inverse listeners. Observed changes set bits 0x1 and
 * 0x2, the view model setter sets 0x4, and invalidateAll sets 0x8. The loop stops because setText
 * leaves a field untouched when its text already equals the value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_meltavo.fragment.recovery.password.PasswordRecoveryPasswordMeltavoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PasswordRecoveryPasswordBindingImpl extends PasswordRecoveryPasswordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These views have ids but no binding expressions, so mapBindings finds them by id and
        // puts them in slots 3 to 6.
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.edit_password_layout, 4);
        sViewsWithIds.put(R.id.edit_repeat_password_layout, 5);
        sViewsWithIds.put(R.id.btn_sign_in, 6);
    };

    // views
    private final LinearLayout rootLayout;

    // listeners
    private InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text so it can be written into the view model's password
            // LiveData.
            String passwordEditContent = TextViewBindingAdapter.getTextString(passwordEdit);
            // The view model is read at change time; while it or its LiveData is null, the typed
            // text is not stored anywhere.
            PasswordRecoveryPasswordMeltavoViewModel currentViewModel = mViewModel;

            boolean controlNotNull = currentViewModel != null;
            if(controlNotNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> passwordInMutableLiveData = currentViewModel.getPassword();

                boolean valueNotNull = passwordInMutableLiveData != null;
                if(valueNotNull) {
                    passwordInMutableLiveData.setValue(passwordEditContent);
                }
            }
        }
    };
    private InverseBindingListener repeatPasswordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the password listener, but for the confirmation field and
            // getConfirmPassword.
            String repeatPasswordEditContent = TextViewBindingAdapter.getTextString(confirmEdit);
            PasswordRecoveryPasswordMeltavoViewModel currentViewModel = mViewModel;

            boolean controlNotNull = currentViewModel != null;
            if(controlNotNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> password = currentViewModel.getConfirmPassword();

                boolean valueNotNull = password != null;
                if(valueNotNull) {
                    password.setValue(repeatPasswordEditContent);
                }
            }
        }
    };

    // state
    // dirty flags: 0x1 password data, 0x2 repeat password data, 0x4 view model, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public PasswordRecoveryPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PasswordRecoveryPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves one observer slot per LiveData: slot 0 for the password and
        // slot 1 for the confirmation.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the tags mapBindings used to find the two bound fields; the root's tag is cleared
        // as well.
        this.passwordEdit.setTag(null);
        this.confirmEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind flag 0x8, so the first pass reads both values and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending bits; 0x8 alone passes all four checks in
            // executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes: local id 0 is the password and 1 is the
        // confirmation; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onRepeatPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Only field id 0, the id a LiveData change arrives with, marks the password bit;
        // returning true makes the base class schedule a rebind.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x01L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRepeatPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Mirrors onPasswordChanged, but marks bit 0x2 for the confirmation LiveData.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x02L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller knows the
        // variable was not set.
        if (com.ru.rennonor.BR.viewModel == variableId) {
            setViewModel((PasswordRecoveryPasswordMeltavoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PasswordRecoveryPasswordMeltavoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is part of both masks 0x0d and 0x0e, so a new view model causes both
            // LiveData objects to be re-read and re-registered.
            mDirtyFlags |= 0x04L;
        }
        // Fires property id 16, then schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        final long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen under the lock, so LiveData changes that arrive
            // during binding set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read view model
        PasswordRecoveryPasswordMeltavoViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPasswordGetValue = null;
        java.lang.String viewModelPasswordGetValueGetValue = null;
        java.lang.String viewModelConfirmPasswordGetValueGetValue = null;

        if ((dirtyFlags & 0x0fL) != 0) {
            // Mask 0x0d covers password data, view model and full rebind.
            if ((dirtyFlags & 0x0dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Password
                        viewModelPasswordGetValue = viewModel.getPassword();
                    }
                    // Moves the observer in slot 0 to the current password LiveData and releases
                    // any earlier one; with a null view model it receives null.
                    updateLiveDataRegistration(0, viewModelPasswordGetValue);


                    if (viewModelPasswordGetValue != null) {
                        // read viewModel.Password.getValue()
                        viewModelPasswordGetValueGetValue = viewModelPasswordGetValue.getValue();
                    }
            }
            // Mask 0x0e covers confirmation data, view model and full rebind.
            if ((dirtyFlags & 0x0eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ConfirmPassword
                        viewModelConfirmPasswordGetValue = viewModel.getConfirmPassword();
                    }
                    // Does the same for slot 1 with the confirmation LiveData.
                    updateLiveDataRegistration(1, viewModelConfirmPasswordGetValue);


                    if (viewModelConfirmPasswordGetValue != null) {
                        // read viewModel.ConfirmPassword.getValue()
                        viewModelConfirmPasswordGetValueGetValue = viewModelConfirmPasswordGetValue.getValue();
                    }
            }
        }
        // The adapter skips setText when the text is unchanged, so a value that came from typing
        // does not reset the field or its cursor.
        if ((dirtyFlags & 0x0dL) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGetValueGetValue);
        }
        // Watchers are attached only on a full rebind; null before, on and after callbacks leave
        // the inverse listener as the only active one.
        if ((dirtyFlags & 0x08L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, repeatPasswordChangedListener);
        }
        if ((dirtyFlags & 0x0eL) != 0) {

            // Does the same for confirmEdit with the confirmation value.
            TextViewBindingAdapter.setText(this.confirmEdit, viewModelConfirmPasswordGetValueGetValue);
        }
    }
}
