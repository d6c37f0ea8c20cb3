/*
 * Two-way binding between the card number and card code fields of a MeltavoSignUpCardBinding
 * layout and two MutableLiveData<String> values of a SignUpCardMeltavoViewModel. State lives in
 * mDirtyFlags. 0x1 or 0x2 is set when the number or code LiveData changes, 0x4 when setViewModel
 * stores a model, and 0x8 by invalidateAll. executeBindings snapshots and clears the bits,
 * re-reads only the LiveData whose bits are involved, writes the values into the fields and, after
 * invalidateAll, installs the text watchers. Typing runs a callback that writes back into the
 * LiveData, whose observer sets the matching bit and triggers another pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ru.rennonor.R;

public class SignUpCardMeltavoBindingImpl extends MeltavoSignUpCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 11 come from ids. Slot 0, the root, and slots 1 and 2, the two edit fields, are
     * found by mapBindings through the layout's binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.lbl_card_number, 5);
        sViewsWithIds.put(R.id.edit_card_number_layout, 6);
        sViewsWithIds.put(R.id.card_code_layout, 7);
        sViewsWithIds.put(R.id.edit_layout_card_code, 8);
        sViewsWithIds.put(R.id.btn_scan, 9);
        sViewsWithIds.put(R.id.btn_create_virtual, 10);
        sViewsWithIds.put(R.id.btn_bind, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignUpCardMeltavoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SignUpCardMeltavoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slots 0 and 1, which executeBindings fills with the
        // number and code LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // These tags only marked views for mapBindings; clearing them leaves the views with no
        // leftover tag.
        this.editCardNumber.setTag(null);
        this.editCardCode.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8, yet 0x8 lies in both 0xd and 0xe, so the pass reads both LiveData, writes
            // both fields and attaches the watchers.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for cardNumber, 1 for
        // cardCode; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onCardNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
            case 1 :
                return onCardCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    private boolean onCardNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        // Only fieldId 0, the whole-value notice a LiveData observer sends, marks the field dirty;
        // returning true makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.ru.rennonor.ui.sign_meltavo.fragment.signup.card.SignUpCardMeltavoViewModel ViewModel) {
        // Stored before the flag is set, so the next pass reads the new model. A null model drops
        // both registrations and writes null into both fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in 0xd and 0xe but not in 0x8, so a new model refreshes both fields
            // without reattaching the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a bit set by an observer during this
        // pass stays set and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardCode = null;
        java.lang.String viewModelCardNumberGetValue = null;
        // Read once into a local, so one pass uses a single model even if setViewModel runs
        // meanwhile.
        com.ru.rennonor.ui.sign_meltavo.fragment.signup.card.SignUpCardMeltavoViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8 and 0xe below is 0x2|0x4|0x8: each value is re-read when its
            // LiveData, the model or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
                // Called even with null, so a missing model or LiveData unregisters slot 0 instead
                // of leaving the old LiveData observed. Updates reach onFieldChange only once
                // setLifecycleOwner has been called on the binding.
                updateLiveDataRegistration(0, viewModelCardNumber);


                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.getValue()
                    viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardCode
                    viewModelCardCode = viewModel.getCardCode();
                }
                updateLiveDataRegistration(1, viewModelCardCode);


                if (viewModelCardCode != null) {
                    // read viewModel.cardCode.getValue()
                    viewModelCardCodeGetValue = viewModelCardCode.getValue();
                }
            }
        }
        // Example: editing only the code sets 0x2, and 0x2 & 0xd = 0, so editCardNumber is not
        // rewritten and keeps its cursor.
        if ((dirtyFlags & 0xdL) != 0) {

            // setText returns early when the field already shows equal text, so a value that came
            // from typing does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.editCardNumber, viewModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The null arguments leave the before, on and after hooks empty, and the callback runs
            // on each text change. setTextWatcher replaces any watcher it installed earlier
            // instead of stacking them.
            TextViewBindingAdapter.setTextWatcher(this.editCardNumber, null, null, null, cardNumberCallback);
            TextViewBindingAdapter.setTextWatcher(this.editCardCode, null, null, null, cardCodeCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.editCardCode, viewModelCardCodeGetValue);
        }
    }
    /**
     * Reverse direction: text typed in editCardNumber is written to viewModel.cardNumber. Nothing
     * happens if the view model or its LiveData is null. setValue must run on the main thread, and
     * it sets 0x1, so a rebind follows.
     */
    private androidx.databinding.InverseBindingListener cardNumberCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.getValue()
            //         is viewModel.cardNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editCardNumber);
            // localize variables for thread safety
            // viewModel.cardNumber.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ru.rennonor.ui.sign_meltavo.fragment.signup.card.SignUpCardMeltavoViewModel viewModel = SignUpCardMeltavoBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCardNumber = viewModel.getCardNumber();

                boolean viewModelCardNumberJavaLangObjectNull = false;



                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {




                    // For an active observer, setValue notifies slot 0 synchronously, so 0x1 is
                    // set before this returns, and the next setText finds equal text.
                    viewModelCardNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as cardNumberCallback, but from editCardCode into viewModel.cardCode, which sets bit
     * 0x2.
     */
    private androidx.databinding.InverseBindingListener cardCodeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardCode.getValue()
            //         is viewModel.cardCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editCardCode);
            // localize variables for thread safety
            // viewModel.cardCode.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ru.rennonor.ui.sign_meltavo.fragment.signup.card.SignUpCardMeltavoViewModel viewModel = SignUpCardMeltavoBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCardCode = viewModel.getCardCode();

                boolean viewModelCardCodeJavaLangObjectNull = false;



                viewModelCardCodeJavaLangObjectNull = (viewModelCardCode) != (null);
                if (viewModelCardCodeJavaLangObjectNull) {




                    // Goes through slot 1, so only the 0xe paths run and editCardNumber is not
                    // rewritten.
                    viewModelCardCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardNumber
        flag 1 (0x2L): viewModel.cardCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
