/*
 * Keeps two password fields in sync with two LiveData strings on the recovery view model, in both
 * directions. Changes set bits in mDirtyFlags: 0x1 when the password LiveData fires, 0x2 when the
 * confirmation LiveData fires, 0x4 when a view model is set and 0x8 for a full refresh from
 * invalidateAll. executeBindings takes and clears those bits under the lock and re-reads only the
 * values whose bits are set. It writes those values into the fields and keeps the LiveData
 * observation current. In the other direction, text watchers installed on the full refresh copy
 * each edit back into the matching LiveData.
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
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.password.PasswordRecoveryEnterPasswordViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class PasswordRecoveryEnterPasswordBindingImpl extends PasswordRecoveryEnterPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without expressions to their slots in the bindings array, 3 to 6; slots 0
     * to 2 hold the root and the two edit fields, which the layout marks with tags for mapBindings
     * to find.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.edit_password_layout, 4);
        sViewsWithIds.put(R.id.edit_repeat_password_layout, 5);
        sViewsWithIds.put(R.id.btn_sign_in, 6);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the password field: the text is read as a String and pushed
        // into passwordInput, and the edit is dropped if the view model or that LiveData is null.
        // The LiveData then notifies this binding, which sets 0x1 and writes the same text back;
        // TextViewBindingAdapter.setText skips unchanged content, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInput.value
            String passwordInputValue = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel
            PasswordRecoveryEnterPasswordViewModel viewModel = PasswordRecoveryEnterPasswordBindingImpl.this.mViewModel;
            // viewModel.passwordInput != null
            boolean viewModelPasswordInputJavaLangObjectNull = false;
            // viewModel.passwordInput
            MutableLiveData<String> viewModelPasswordInput = null;

            // One boolean serves both null checks, first for the view model and then for its
            // LiveData.
            viewModelPasswordInputJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordInputJavaLangObjectNull) {

                viewModelPasswordInput = viewModel.getPasswordInput();

                viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text watchers
                    // are called.
                    viewModelPasswordInput.setValue(passwordInputValue);
                }
            }
        }
    };
    ;
    private InverseBindingListener repeatPasswordTextAttrChanged = new InverseBindingListener() {
        // Mirror of the password listener for the confirmation field, feeding confirmPasswordInput
        // under the same null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPasswordInput.value
            String confirmPasswordInputValue = TextViewBindingAdapter.getTextString(confirmEdit);
            // viewModel
            PasswordRecoveryEnterPasswordViewModel viewModel = PasswordRecoveryEnterPasswordBindingImpl.this.mViewModel;
            // viewModel.confirmPasswordInput != null
            boolean viewModelConfirmPasswordInputJavaLangObjectNull = false;
            // viewModel.confirmPasswordInput
            MutableLiveData<String> viewModelConfirmPasswordInput = null;

            viewModelConfirmPasswordInputJavaLangObjectNull = (viewModel) != (null);
            if (viewModelConfirmPasswordInputJavaLangObjectNull) {

                viewModelConfirmPasswordInput = viewModel.getConfirmPasswordInput();

                viewModelConfirmPasswordInputJavaLangObjectNull = (viewModelConfirmPasswordInput) != (null);
                if (viewModelConfirmPasswordInputJavaLangObjectNull) {




                    viewModelConfirmPasswordInput.setValue(confirmPasswordInputValue);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1;

    public PasswordRecoveryEnterPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into 7 slots: the root, the two tagged edit
        // fields and the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PasswordRecoveryEnterPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData values: slot 0 for passwordInput and slot 1 for
        // confirmPasswordInput, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // The tags only served to locate these views in mapBindings and are cleared once the
        // references are held.
        this.passwordEdit.setTag(null);
        this.confirmEdit.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Schedules the first full binding with flag 0x8, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags, so the answer
            // matches a consistent state.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: a full refresh covers any partial bits, because every
                // branch mask in executeBindings includes 0x8.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which observed LiveData fired: 0 is passwordInput and 1 is
        // confirmPasswordInput; any other id returns false, meaning no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeViewModelRepeatPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        // Only fieldId 0 marks the password value dirty; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatPassword(MutableLiveData<String> ViewModelRepeatPassword, int fieldId) {
        // Same rule for the confirmation value, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PasswordRecoveryEnterPasswordViewModel ViewModel) {
        // Any call sets 0x4, including one with the same model or null, so on the next pass both
        // fields are re-read and both LiveData registrations are replaced.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // updated sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPasswordInputValue = null;
        String viewModelConfirmPasswordInputValue = null;
        com.ru.rennonor.ui.sign_new.fragment.password_recovery.password.PasswordRecoveryEnterPasswordViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordInputGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmPasswordInputGet = null;

        // 0xf matches any of the four bits. After setViewModel the flags are 0x4, which passes
        // both 0xd (0x8|0x4|0x1) and 0xe (0x8|0x4|0x2); a password-only change of 0x1 passes 0xd
        // alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInput
                        viewModelPasswordInputGet = viewModel.getPasswordInput();
                    }
                    // Called even with a null LiveData, so the observer held in slot 0 is dropped;
                    // with a new LiveData, observation moves to it.
                    updateLiveDataRegistration(0, (androidx.lifecycle.LiveData) viewModelPasswordInputGet);


                    if (viewModelPasswordInputGet != null) {
                        // read viewModel.passwordInput.value
                        viewModelPasswordInputValue = viewModelPasswordInputGet.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordInput
                        viewModelConfirmPasswordInputGet = viewModel.getConfirmPasswordInput();
                    }
                    // Same registration update for slot 1, the confirmation LiveData.
                    updateLiveDataRegistration(1, (androidx.lifecycle.LiveData) viewModelConfirmPasswordInputGet);


                    if (viewModelConfirmPasswordInputGet != null) {
                        // read viewModel.confirmPasswordInput.value
                        viewModelConfirmPasswordInputValue = viewModelConfirmPasswordInputGet.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for bits 0x1, 0x4 or 0x8; if the view model or its LiveData is null, the field
            // receives null text.
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordInputValue);
        }
        // Only a full refresh installs the watchers; a view-model swap keeps the existing ones,
        // and they still follow the new model because they read mViewModel on each change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, repeatPasswordTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for bits 0x2, 0x4 or 0x8, with the same null handling as the password field.
            TextViewBindingAdapter.setText(this.confirmEdit, viewModelConfirmPasswordInputValue);
        }
    }
}
