/*
 * Two-way binds a verification-code field to the code LiveData of a sign-up view model, and wires
 * a send button to the model's sendCode. executeBindings reads code from observable slot 0 and
 * writes it into editCode, while codeWatcher pushes each edit back into the same LiveData. The
 * button listener and the watcher are installed on a full rebind. Changes arrive as bits in
 * mDirtyFlags: 0x1 when the code LiveData changes, 0x2 when setViewModel replaces the model, and
 * 0x4 from invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignUpCodeBinding extends FragmentMeltavoSignUpCodeBinding implements ui.common.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 7 come from ids. Slots 1 and 2 are found through binding tags, which the
        // constructor clears for editCode and btnResendCode.
        sViewsWithIds.put(com.ru.rennonor.R.id.btn_back, 3);
        sViewsWithIds.put(com.ru.rennonor.R.id.edit_code_layout, 4);
        sViewsWithIds.put(com.ru.rennonor.R.id.txt_timer, 5);
        sViewsWithIds.put(com.ru.rennonor.R.id.btn_send, 6);
        sViewsWithIds.put(com.ru.rennonor.R.id.sign_up_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onSendClickListener;

    public SignUpCodeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SignUpCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for the code LiveData. Views are passed in the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.btnResendCode.setTag(null);
        this.editCode.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        onSendClickListener = new ui.common.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask as well, so a full rebind re-reads code and also
                // installs the listener and watcher.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable com.ru.rennonor.ui.sign_meltavo.fragment.signup.code.SignUpCodeMeltavoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 re-reads code from the new model and re-registers slot 0, but the
            // listener and watcher are not installed again. Both read this.viewModel when they
            // fire, so they still follow the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> CodeData, int fieldId) {
        // Only fieldId 0 counts as a change, and it sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ru.rennonor.ui.sign_meltavo.fragment.signup.code.SignUpCodeMeltavoViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the tap does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.sendCode();
        }
    }

    // Writes the text typed into the code field back into viewModel.code
    private  androidx.databinding.InverseBindingListener codeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in editCode. If there is no view model or no code
            // LiveData, the typed text is dropped.
            java.lang.String code = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SignUpCodeBinding.this.editCode);
            // viewModel
            com.ru.rennonor.ui.sign_meltavo.fragment.signup.code.SignUpCodeMeltavoViewModel viewModel = SignUpCodeBinding.this.viewModel;
            if (viewModel != null) {
                // viewModel.code
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    // This updates the same LiveData that executeBindings registers in slot 0, so
                    // an observed change flows back into a rebind of editCode.
                    viewModelCode.setValue(code);
                }
            }
        }
    };
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during this method
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        com.ru.rennonor.ui.sign_meltavo.fragment.signup.code.SignUpCodeMeltavoViewModel viewModel = this.viewModel;

        // Example: a new code value sets 0x1. 0x1 & 0x7 is non-zero, so code is re-read and
        // written into editCode, but 0x1 & 0x4 is zero, so the listener and watcher are not set
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }

            // Registration happens before the value is read, so slot 0 tracks the LiveData whose
            // value is shown. If there is no model or no LiveData, the registration is cleared and
            // viewModelCodeGetValue stays null.
            updateLiveDataRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSend.setOnClickListener(onSendClickListener);
            // The three null callbacks leave only codeWatcher to be called on text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, null, null, null, codeWatcher);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so a new model, a new code value or a full rebind
            // all refresh the field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, viewModelCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
