/*
 * Binds a product row rooted in a ConstraintLayout to ten views by id: a photo, a discount text, a
 * name, two ProductPriceView prices, a constraint group, a rating box with its rating bar and
 * description, and a button. The public constructor collects them in one mapBindings pass, and the
 * private constructor casts each into the parent's fields. No expressions are bound, so the dirty
 * flag only records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class RateReceiptProductItemBindingImpl extends RateReceiptProductItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 1 to 10 in the order put here; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 1);
        sViewsWithIds.put(R.id.discount_percent, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.new_price, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.constraint_group, 6);
        sViewsWithIds.put(R.id.rating_box, 7);
        sViewsWithIds.put(R.id.rating, 8);
        sViewsWithIds.put(R.id.rating_description, 9);
        sViewsWithIds.put(R.id.btn, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RateReceiptProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots is the root plus ten ids; ids absent from the layout leave null slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RateReceiptProductItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order and argument order differ. The parent expects the button (slot 10) first and
        // the rating description (slot 9) last, so each cast must match the parent's parameter at
        // that position. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ru.rennonor.view.ProductPriceView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.ru.rennonor.view.ProductPriceView) bindings[5]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after the root's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value set here is 0x2; hasPendingBindings only tests for nonzero, so any set
                // bit means a rebind is pending.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing every bit is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
