/*
 * Concrete DialogSortByBinding for a layout with a ConstraintLayout root, a divider, a title, a
 * resume text and a sortTypes recycler, none of which has an expression. The constructor has
 * mapBindings collect the tree into five slots and passes slots 3, 4, 2 and 1 to the superclass.
 * It then clears the root's tag, attaches itself with setRootTag and requests a first rebind. With
 * no observed fields, onFieldChange never reports a change and executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.view.View;

import com.ru.rennonor.R;

public class ResumeSortBindingImpl extends DialogSortByBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.resume, 3);
        sViewsWithIds.put(R.id.sortTypes, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResumeSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots cover index 0 for the root plus the four ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResumeSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 3
        // (resume) comes first and slot 1 (topDivider) last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
            return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
