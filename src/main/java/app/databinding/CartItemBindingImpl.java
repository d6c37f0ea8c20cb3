/*
 * Binds the cart item layout to the parent binding's fields: the root ConstraintLayout and nine
 * child views found by id go into a ten-slot array filled by mapBindings. The layout has no
 * variables or observed fields, so executeBindings writes nothing to any view. The dirty flag only
 * records that a first bind is pending, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CartItemBindingImpl extends CartItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // Each entry maps a view id to its slot in the bindings array. Slot 0 holds the root, so
        // numbering starts at 1, and the constructor casts by these same slots.
        sViewsWithIds.put(com.ru.rennonor.R.id.image, 1);

        sViewsWithIds.put(com.ru.rennonor.R.id.ic_discount, 2);

        sViewsWithIds.put(com.ru.rennonor.R.id.name, 3);

        sViewsWithIds.put(com.ru.rennonor.R.id.price, 4);

        sViewsWithIds.put(com.ru.rennonor.R.id.old_price, 5);

        sViewsWithIds.put(com.ru.rennonor.R.id.btn_decrement, 6);

        sViewsWithIds.put(com.ru.rennonor.R.id.btn_delete, 7);

        sViewsWithIds.put(com.ru.rennonor.R.id.count, 8);

        sViewsWithIds.put(com.ru.rennonor.R.id.btn_increment, 9);

    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public CartItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The arguments follow the parent
        // constructor's parameter order, not slot order: the first is bindings[6], the
        // btn_decrement button.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This is called last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. It is assigned rather than ORed, which resets the state to a
            // single pending full bind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value means executeBindings has not run since the last invalidation.
            // The initial -1 makes a new instance report pending even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag under the lock, because there is nothing to apply.
            mDirtyFlags = 0;
        }
    }
}
