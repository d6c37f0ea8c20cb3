/*
 * Keeps a code entry field and a view model's code LiveData in step in both directions on a
 * password recovery screen. setViewModel sets flag 0x2, onFieldChange sets 0x1 when the registered
 * code LiveData reports a change, and invalidateAll sets 0x4. executeBindings later takes and
 * clears those flags under the object lock and pushes the current code into the field. Typing in
 * the field runs the inverse listener, which writes the text back into the same LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.sign_meltavo.fragment.recovery.code.PasswordRecoveryCodeMeltavoViewModel;

public class FragmentMeltavoPasswordRecoveryCodeBindingImpl extends FragmentMeltavoPasswordRecoveryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array. Slot 0 is the root, and slot 1, the code
        // field, is not listed because it is located through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.edit_code_layout, 3);
        sViewsWithIds.put(R.id.txt_timer, 4);
        sViewsWithIds.put(R.id.btn_resend_code, 5);
        sViewsWithIds.put(R.id.btn_send, 6);
    }

    private final LinearLayout rootLayout;
    // Two-way binding: copies the entered code into the view model
    private InverseBindingListener getviewModel$CodeChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            PasswordRecoveryCodeMeltavoViewModel viewModel = FragmentMeltavoPasswordRecoveryCodeBindingImpl.this.mViewModel;
            // Text typed before a view model is set, or while getCode() returns null, is dropped
            // rather than stored.
            if (viewModel != null) {
                MutableLiveData<String> code = viewModel.getCode();
                if (code != null) {
                    code.setValue(codeInputGetText);
                }
            }
        }
    };
    private long mDirtyFlags;

    public FragmentMeltavoPasswordRecoveryCodeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the code field and the five views listed in sViewsWithIds.
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private FragmentMeltavoPasswordRecoveryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
              (ImageView) bindings[2],
              (TextView) bindings[5],
              (Button) bindings[6],
              (TextInputEditText) bindings[1],
              (TextInputLayout) bindings[3],
              (TextView) bindings[4]);
        // All bits stay set only until invalidateAll below replaces them with the full-rebind
        // flag.
        this.mDirtyFlags = -1;
        this.codeInput.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the code LiveData that executeBindings registers through
                // updateLiveDataRegistration(0, code).
                return onCodeChanged((MutableLiveData<String>) variable, fieldId);
        }
        return false;
    }

    private boolean onCodeChanged(MutableLiveData<String> code, int fieldId) {
        // Only field id 0 marks the code dirty; any other id leaves the flags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PasswordRecoveryCodeMeltavoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding, then schedules a rebind that will see flag
        // 0x2.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String codeViewModelGetE = null;
        PasswordRecoveryCodeMeltavoViewModel viewModel = this.mViewModel;
        MutableLiveData<String> code = null;

        // Mask 0x7 covers all three flags, so a code change, a new view model or a full rebind
        // each re-read the code. For example, setViewModel alone gives 0x2, which passes this test
        // but not the 0x4 test below, so the watcher is not reinstalled.
        if ((dirtyFlags &  0x7L) != 0) {
                if (viewModel != null) {
                    code = viewModel.getCode();
                }
                // Registering on every pass moves the observer from an old LiveData to the current
                // one, or drops it when code is null.
                updateLiveDataRegistration(0, code);

                if (code != null) {
                    codeViewModelGetE = code.getValue();
                }
        }
        if ((dirtyFlags &  0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, codeViewModelGetE);
        }
        // The text watcher is installed only on a full rebind, which the constructor always
        // triggers through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, getviewModel$CodeChanged);
        }
    }
}
