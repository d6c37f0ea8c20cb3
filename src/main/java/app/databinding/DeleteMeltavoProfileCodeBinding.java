/*
 * Keeps the code-entry field two-way bound to the code LiveData of its view model: executeBindings
 * copies the LiveData value into codeInput, and editCodeListener writes edited text back.
 * setViewModel, LiveData changes arriving through onFieldChange, and invalidateAll each set a bit
 * in dirtyFlags and request a rebind. executeBindings later takes those bits under the object lock
 * and updates only what they cover. The text watcher is installed only on a full invalidation,
 * which the constructor triggers once.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile.DeleteMeltavoProfileCodeViewModel;

public class DeleteMeltavoProfileCodeBinding extends DeleteProfileCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1 are absent because the root
        // and codeInput are located by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.edit_code_layout, 3);
        sViewsWithIds.put(R.id.txt_timer, 4);
        sViewsWithIds.put(R.id.btn_send, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener editCodeListener = new InverseBindingListener() {
        // Runs whenever codeInput's text changes; a null view model or null code LiveData drops
        // the edit. Setting the LiveData marks flag 0x1 through onChangeCode, so the next
        // executeBindings re-applies the value to codeInput.
        @Override
        public void onChange() {
            // writes the text of codeInput back into viewModel.code
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            // viewModel
            DeleteMeltavoProfileCodeViewModel viewModel = mViewModel;
            // viewModel.code
            MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.getCode();

                if (viewModelCode != null) {
                    viewModelCode.setValue(callbackArg_0);
                }
            }
        }
    };

    public DeleteMeltavoProfileCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: the root at 0, codeInput at 1, and the four ids
        // above at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeleteMeltavoProfileCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateLiveDataRegistration at index 0 for
        // viewModel.code.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared once
        // the references are held.
        this.codeInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings both fills the text and installs the text
        // watcher.
        invalidateAll();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone already passes both masks in executeBindings, so
                // any earlier pending bits are redundant.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; slot 0 is the only one
        // here.
        switch (localFieldId) {
        case 0 :
            return onChangeCode((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCode(MutableLiveData<java.lang.String> code, int fieldId) {
        // fieldId 0 means the LiveData's value changed; any other id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable DeleteMeltavoProfileCodeViewModel viewModel) {
        // mViewModel is read later by executeBindings and by editCodeListener, so the new model
        // takes effect at the next rebind, not immediately.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set by a change that lands
        // during binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelCode = null;
        DeleteMeltavoProfileCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeGetValue = null;

        // Mask 0x7 covers all three flags. Example: after setViewModel only 0x2 is set; 0x2 & 0x7
        // is non-zero, so the code is re-read and shown, while 0x2 & 0x4 is zero, so the watcher
        // is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.code
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                }
                // Registers slot 0 on the current LiveData even when it is null, so a LiveData
                // from a replaced view model stops driving this binding.
                updateLiveDataRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The three nulls leave the before, on and after text hooks empty; only
            // editCodeListener is told about edits.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, editCodeListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
