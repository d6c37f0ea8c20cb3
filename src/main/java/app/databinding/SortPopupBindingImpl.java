/*
 * Binding for a popup layout with several root views and no variables. The constructor maps five
 * slots, passes the first root as the binding root and tags all the roots. executeBindings has
 * nothing to write, so the dirty flag only tracks whether a pass is still owed.
 */
package app.databinding;

import android.view.View;

import com.ru.rennonor.R;

public class SortPopupBindingImpl extends PopupMenuSortBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The four non-root views are found by id only, in slots 1 to 4; slot 0 is the
        // ConstraintLayout root.
        sViewsWithIds.put(R.id.toggleContainer, 1);
        sViewsWithIds.put(R.id.ivPopupMenuToggle, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.rvSortTypes, 4);
    };

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // state
    // dirty flags: 0x1 full rebind
    private long mDirtyFlags = -1L;

    public SortPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Takes an array of roots, as for a layout whose top level holds more than one view;
        // mapBindings searches each of them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private SortPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags every root, so the binding can be found from any of them.
        setRootTag(roots);
        // mDirtyFlags starts at -1 and becomes 1 here, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment of the single full-rebind bit; no other bits exist for this binding.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is rejected.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
