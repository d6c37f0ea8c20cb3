/*
 * Binds the text-input layout to MeltavoSelectFieldBinding's fields: a FrameLayout root holding a
 * TextInputLayout and its edit field, placed through a three-slot array. There are no variables or
 * observed fields, so the dirty-flag cycle only marks one pending bind and clears it without
 * writing to either view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TextInputBinding extends MeltavoSelectFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // Slot 0 is the root, so input_layout takes slot 1 and edit takes slot 2.
        sViewsWithIds.put(com.ru.rennonor.R.id.input_layout, 1);

        sViewsWithIds.put(com.ru.rennonor.R.id.edit, 2);

    }

    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public TextInputBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root plus two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the edit field (slot 2) before the input layout (slot 1).
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This is called last, so both fields are assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; assigning it marks one full bind as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 makes this true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag, because nothing is bound to the views.
            mDirtyFlags = 0;
        }
    }
}
