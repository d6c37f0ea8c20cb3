/*
 * Two-way binds the password and repeat-password inputs of a sign-up screen to two MutableLiveData
 * strings held by the view model. In the outbound direction, executeBindings writes each
 * LiveData's current value into its input and registers an observer, so a later change sets a
 * dirty bit and triggers another pass. In the inbound direction, text watchers installed on a full
 * pass push each edit back into the matching LiveData. Both directions meet in the same LiveData,
 * and the loop settles because setting text equal to what the view already holds is skipped.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignUpPasswordMeltavoFragmentBindingImpl extends FragmentMeltavoSignUpPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The back, generate-password and sign-in buttons and both text layouts are found by id in
        // slots 3 to 7; the two inputs carry bindings and sit in slots 1 and 2.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.ru.rennonor.R.id.btn_back, 3);
        viewsWithIds.put(com.ru.rennonor.R.id.edit_password_layout, 4);
        viewsWithIds.put(com.ru.rennonor.R.id.edit_repeat_password_layout, 5);
        viewsWithIds.put(com.ru.rennonor.R.id.btn_generate_password, 6);
        viewsWithIds.put(com.ru.rennonor.R.id.btn_sign_in, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed password back into viewModel.password
            java.lang.String androidTextStringPasswordInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // The view model is read at the moment of each edit; if none is set yet, the typed
            // text is not stored anywhere.
            com.ru.rennonor.ui.sign_meltavo.fragment.signup.password.SignUpPasswordMeltavoViewModel viewModel = SignUpPasswordMeltavoFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(androidTextStringPasswordInput);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed confirmation back into viewModel.repeatPassword
            java.lang.String androidTextStringConfirmInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
            com.ru.rennonor.ui.sign_meltavo.fragment.signup.password.SignUpPasswordMeltavoViewModel viewModel = SignUpPasswordMeltavoFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepeatPassword = viewModel.getRepeatPassword();
                if (viewModelRepeatPassword != null) {
                    viewModelRepeatPassword.setValue(androidTextStringConfirmInput);
                }
            }
        }
    };

    public SignUpPasswordMeltavoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private SignUpPasswordMeltavoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 holds the password LiveData and slot 1 the repeatPassword
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidate bit. It is the only bit that installs the text watchers,
            // and it also forces both inputs to refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes; the index says which one, and a true return
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onRepeatPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Password, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed; bit 0x1 then limits the next pass
            // to the password input.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRepeatPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> RepeatPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving mid-pass set new bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        com.ru.rennonor.ui.sign_meltavo.fragment.signup.password.SignUpPasswordMeltavoViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepeatPassword = null;
        java.lang.String viewModelRepeatPasswordGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;

        // Mask 0xd is password (0x1), viewModel (0x4) and invalidate (0x8). Example: the user
        // types in the confirm input, the watcher sets repeatPassword, and its observer sets 0x2;
        // 0x2 & 0xd is 0, so the password input is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Moves the slot-0 observer to the current LiveData and drops any earlier one;
                // with null it only drops. LiveData is observed only while a lifecycle owner is
                // set on this binding.
                updateLiveDataRegistration(0, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
        }
        // Mask 0xe is repeatPassword (0x2), viewModel and invalidate; with flags 0x2 from the
        // example above, this branch runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.repeatPassword
                    viewModelRepeatPassword = viewModel.getRepeatPassword();
                }
                updateLiveDataRegistration(1, viewModelRepeatPassword);


                if (viewModelRepeatPassword != null) {
                    // read viewModel.repeatPassword.getValue()
                    viewModelRepeatPasswordGetValue = viewModelRepeatPassword.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText returns early when the view already holds equal text, so echoing a value the
            // user just typed does not move the cursor or fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached only on full passes, such as the first one after construction,
            // and not on ordinary value changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, confirmInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This text is set after its watcher is attached, so on a full pass a changed value is
            // echoed back into repeatPassword; the next pass finds equal text and stops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelRepeatPasswordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.repeatPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
