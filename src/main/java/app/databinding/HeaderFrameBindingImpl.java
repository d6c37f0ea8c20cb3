/*
 * Binds a frame layout holding one header TextView into ItemMeltavoProfileHeaderBinding. The
 * layout has no binding expressions, so the class only finds the view by id and keeps the single
 * dirty flag that ViewDataBinding checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class HeaderFrameBindingImpl extends ItemMeltavoProfileHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The header view takes slot 1, and the root FrameLayout takes slot 0.
        sViewsWithIds.put(R.id.header, 1);
    }
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HeaderFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: the root and the header found by R.id.header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the layout observes nothing.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings true until the next executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to write, so it only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
