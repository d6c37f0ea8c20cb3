/*
 * Concrete two-way binding for a sign-in screen rooted in a NestedScrollView. It copies the view
 * model's phone and password MutableLiveData into editPhone and editPassword and writes user edits
 * back. LiveData updates via onFieldChange, a new view model via setViewModel, or invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, re-registers the LiveData observers and pushes values into the fields. Every read
 * and write of mDirtyFlags happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin.SignInMeltavoViewModel;

public class SignInMeltavoBindingImpl extends SignInMeltavoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives views without binding expressions their slots 3 to 7 in the bindings array; slot 0
        // is the root and slots 1 and 2 are the two edit fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_phone_layout, 3);
        sViewsWithIds.put(R.id.edit_password_layout, 4);
        sViewsWithIds.put(R.id.btn_forgot_password, 5);
        sViewsWithIds.put(R.id.btn_sign_in, 6);
        sViewsWithIds.put(R.id.btn_register, 7);
    }
    // bit 0x1: getPhone() data, 0x2: getPassword() data, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final NestedScrollView rootView;

    public SignInMeltavoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates eight slots, indices 0 through 7, matching the highest index read in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SignInMeltavoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slots 0 (phone LiveData) and 1 (password LiveData),
        // the ids used by updateLiveDataRegistration and onFieldChange. Views go in the
        // superclass's order: by the id table, bindings[5] and [7] are the forgot-password and
        // register TextViews and bindings[6] is the sign-in Button.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the tags on the two edit fields and the root once they have been mapped.
        this.editPassword.setTag(null);
        this.editPhone.setTag(null);
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);

        setRootTag(root);
        // Replaces the -1 start value with 0x8, so the first executeBindings does a full rebind,
        // including installing the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. Because 0x8 is in both the 0xd and 0xe masks, the
            // next pass refreshes both fields and re-attaches the watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> phoneLiveData, int fieldId) {
        // Only fieldId 0, the id a LiveData observer reports, sets the phone bit. Returning true
        // makes the base class request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> passwordLiveData, int fieldId) {
        // Same rule for the password slot, setting bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(SignInMeltavoViewModel ViewModel) {
        // With a null view model, the next pass registers null for both slots and sets both fields
        // to null text.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // --- executeBindings implementation
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String stringValueOfPhoneLiveData = null;
        java.lang.String stringValueOfPasswordLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> phoneLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> passwordLiveData = null;
        synchronized(this) {
            // Takes and clears the flags in one locked step; a change arriving after this point
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin.SignInMeltavoViewModel viewModel = mViewModel;

        // 0xf covers all four bits. 0xd (0x8|0x4|0x1) selects the phone path and 0xe (0x8|0x4|0x2)
        // the password path. For example, a password LiveData update sets 0x2; since 0x2 & 0xd is
        // 0, only editPassword is rewritten. A new view model sets 0x4, so both paths run.
        if ((dirtyFlags & 0xfL) != 0) {
            boolean conditionPredicatePasswordLiveDataL = false;
            boolean conditionPredicatePhoneLiveDataL = false;
            if ((dirtyFlags & 0xdL) != 0) {
                phoneLiveData = viewModel != null ? viewModel.getPhone() : null;
                // Points observer slot 0 at the current phone LiveData, so a LiveData from a
                // replaced view model no longer triggers passes here.
                updateLiveDataRegistration(0, phoneLiveData);

                conditionPredicatePhoneLiveDataL = phoneLiveData != null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                passwordLiveData = viewModel != null ? viewModel.getPassword() : null;
                updateLiveDataRegistration(1, passwordLiveData);

                conditionPredicatePasswordLiveDataL = passwordLiveData != null;
            }

            // The value is read only after registration; when the LiveData is null, the string
            // stays null and editPhone is cleared.
            if ((dirtyFlags & 0xdL) != 0) {
                if (conditionPredicatePhoneLiveDataL) {
                    stringValueOfPhoneLiveData = (phoneLiveData != null) ? phoneLiveData.getValue() : null;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (conditionPredicatePasswordLiveDataL) {
                    stringValueOfPasswordLiveData = (passwordLiveData != null) ? passwordLiveData.getValue() : null;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, stringValueOfPasswordLiveData);
        }
        // Runs only on a full rebind, so each watcher is attached once rather than on every data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            // phoneInverseBindingListener goes on editPassword and passwordInverseBindingListener
            // on editPhone; each listener reads the very field it is attached to, so edits reach
            // the matching LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, null, null, null, phoneInverseBindingListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, passwordInverseBindingListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, stringValueOfPhoneLiveData);
        }
    }
    /**
     * Copies editPassword's current text into the view model's password LiveData and does nothing
     * when the view model or that LiveData is null.
     */
    private  InverseBindingListener phoneInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin.SignInMeltavoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    // setValue has to run on the main thread, which holds here because the text
                    // watcher fires it. The change then sets bit 0x2 through onFieldChange, and
                    // the next pass pushes that value back into editPassword.
                    viewModelPassword.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Mirror of the listener above: copies editPhone's text into the phone LiveData, with the same
     * null checks.
     */
    private  InverseBindingListener passwordInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin.SignInMeltavoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(((java.lang.String) text));
                }
            }
        }
    };
}
