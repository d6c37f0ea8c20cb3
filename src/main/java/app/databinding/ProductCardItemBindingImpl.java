/*
 * Binds a cart item layout with an image, a discount icon, a name, a price, an old price and a
 * count into ItemCartBinding. All views are found by id, and since the layout has no expressions,
 * binding passes only manage one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ProductCardItemBindingImpl extends ItemCartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six child views take slots 1 to 6 in this order; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ic_discount, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.old_price, 5);
        sViewsWithIds.put(R.id.count, 6);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ProductCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: the root and the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ItemCartBinding's parameter order, not slot order. For example,
        // slot 6 (count) goes first and slot 1 (image) goes third.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the pass that the constructor requests.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
