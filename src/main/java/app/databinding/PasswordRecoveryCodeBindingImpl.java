/*
 * Ties a password recovery code screen to its view model in three ways. The code LiveData fills
 * the code field, typing in the field writes back into that LiveData, and a click on the title
 * text asks the view model to resend the code. setViewModel, a LiveData change reported through
 * onFieldChange, and invalidateAll each set a dirty flag and request a rebind. executeBindings
 * then takes and clears the flags under the object lock and does only the work they call for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_new.fragment.password_recovery.code.PasswordRecoveryCodeViewModel;
import ui.common.ClickCallback;

public class PasswordRecoveryCodeBindingImpl extends PasswordRecoveryCodeBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slots 1 and 2, the code field and the title text, are not listed
        // because they carry binding expressions and are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.edit_code_layout, 4);
        sViewsWithIds.put(R.id.txt_timer, 5);
        sViewsWithIds.put(R.id.btn_send, 6);
    }
    // bit 0x1: getCode() data, 0x2: view model, 0x4: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public PasswordRecoveryCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, the code field, the title text and the four views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PasswordRecoveryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the two expression-bearing views once mapping is done.
        this.titleText.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallback(this, 1);
        // The click callback is created on the line above so that it exists before any rebind,
        // because the 0x4 pass sets it on the title text.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the code LiveData registered in executeBindings.
                return onChangeCodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> codeLiveData, int fieldId) {
        // Only field id 0 marks the code dirty; other ids return false and schedule nothing.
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

    @Override
    public void setViewModel(PasswordRecoveryCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's properties are notified before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // --- executeBindings implementation
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String stringValueOfCodeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> codeLiveData = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ru.rennonor.ui.sign_new.fragment.password_recovery.code.PasswordRecoveryCodeViewModel viewModel = mViewModel;

        // Mask 0x7 includes every flag, so any change re-reads the code. For example, a new view
        // model alone sets 0x2, which re-reads and re-registers the LiveData but skips the 0x4
        // block below.
        if ((dirtyFlags & 0x7L) != 0) {
            codeLiveData = viewModel != null ? viewModel.getCode() : null;
            // Registering slot 0 moves observation to the current LiveData, and drops it when
            // codeLiveData is null.
            updateLiveDataRegistration(0, codeLiveData);

            stringValueOfCodeLiveData = (codeLiveData != null) ? codeLiveData.getValue() : null;
        }
        // Listeners are attached only on a full rebind, which the constructor always schedules.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInverseBindingListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, stringValueOfCodeLiveData);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        // callbackId is not checked, since mCallback1 with id 1 is the only callback built here;
        // nothing happens if no view model is set yet.
        com.ru.rennonor.ui.sign_new.fragment.password_recovery.code.PasswordRecoveryCodeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.resendCode();
        }
    }
    private  InverseBindingListener codeInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            com.ru.rennonor.ui.sign_new.fragment.password_recovery.code.PasswordRecoveryCodeViewModel viewModel = mViewModel;
            // Text typed before a view model exists, or while getCode() returns null, is not
            // stored anywhere.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Created in the constructor with this binding as handler and id 1; executeBindings sets it on
     * the title text.
     */
    private final View.OnClickListener mCallback1;
}
