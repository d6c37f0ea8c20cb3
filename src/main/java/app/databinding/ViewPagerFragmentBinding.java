/*
 * Concrete binding that fills the views of EmailVerifyBinding from a ConstraintLayout root holding
 * a ViewPager2, a close button and a divider. The layout has no binding expressions, so the flags
 * only record a pending pass and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ViewPagerFragmentBinding extends EmailVerifyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the pager, close button and divider; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public ViewPagerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots match indices 0 through 3 read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPagerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the close ImageView (slot 2), the divider ImageView (slot 3), then
        // the pager (slot 1). The two ImageViews share a type, so their order here decides which
        // field gets which view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Lowers the flags from -1 to 0x1 and schedules the first pass.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // --- executeBindings implementation
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bindings to apply, so clearing the flags completes the pass and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
