/*
 * Finds the toolbar, search field and its container, tab layout and ViewPager2 of a tabbed search
 * layout under a linear-layout root and passes them to its parent class. Nothing is observed or
 * bound, so invalidateAll and executeBindings only set and clear one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchTabsBinding extends FragmentShopsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 1 to 5, and the root takes slot 0, which gives the six slots for
        // mapBindings.
        sViewsWithIds.put(com.ru.rennonor.R.id.toolbar, 1);
        sViewsWithIds.put(com.ru.rennonor.R.id.search_container, 2);
        sViewsWithIds.put(com.ru.rennonor.R.id.search, 3);
        sViewsWithIds.put(com.ru.rennonor.R.id.view_pager, 4);
        sViewsWithIds.put(com.ru.rennonor.R.id.tab_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SearchTabsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order 3, 2, 5, 1, 4, not in slot order. Each cast must match the
        // parent's parameter type at that position, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.ru.rennonor.util.view.CustomWidthTabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's lookup tag before recording this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so the flags are cleared and no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
