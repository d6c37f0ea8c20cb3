/*
 * Binds the categories screen, whose only bound content is an included bottom sheet layout nested
 * inside a frame layout. The constructor maps views into a six-slot array, hands them to the base
 * class, then registers the included binding as a child. From then on, invalidation,
 * pending-binding checks, the lifecycle owner and each binding pass are forwarded to that child,
 * so the child's bindings run whenever this one runs. The dirty flags here only record that a pass
 * is pending; no view of this layout is written from data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CategoriesFragmentBindingImpl extends FragmentFavoriteCategory2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 1 is the frame that hosts the include; the include tagged bottom_sheet_categories
        // fills slot 2 with its own binding, inflated from the named layout.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1, 
            new String[] {"bottom_sheet_categories"},
            new int[] {2},
            new int[] {com.ru.rennonor.R.layout.bottom_sheet_categories});
        // Views with an id but no binding expression are looked up by id into slots 3 to 5; slot 0
        // is the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.ru.rennonor.R.id.btn_back, 3);
        viewsWithIds.put(com.ru.rennonor.R.id.btn_info, 4);
        viewsWithIds.put(com.ru.rennonor.R.id.category_recycler, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public CategoriesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private CategoriesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BottomSheetCategoriesBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Makes the included binding a child of this one, so its rebind requests are scheduled
        // through the parent.
        setContainedBinding(this.appBar);
        // Clears the tags that were used to locate these views while mapping.
        this.container.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit; it replaces the initial all-ones value, first when
            // the constructor calls this.
            mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes its live data against the same
        // lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomSheetChanged((BottomSheetCategoriesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomSheetChanged(BottomSheetCategoriesBinding BottomSheetBinding, int fieldId) {
        // fieldId 0 means the included binding as a whole changed; bit 0x1 records it, and
        // returning true asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
