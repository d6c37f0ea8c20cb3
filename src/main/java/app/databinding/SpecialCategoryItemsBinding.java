package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

/**
 * Binding for a layout with no variables. It only holds the title, "more" button and list views.
 */
@SuppressWarnings("unchecked")
public class SpecialCategoryItemsBinding extends ItemSpecialCategoryListItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is reserved for the root, so these
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_special_category_items_list_title, 1);
        sViewsWithIds.put(R.id.btn_special_category_items_list_more, 2);
        sViewsWithIds.put(R.id.special_complex_category_items_list, 3);
    }

    @NonNull
    private final ConstraintLayout root;

    // Dirty Flag
    private long dirtyFlags = -1L;

    public SpecialCategoryItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpecialCategoryItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no LiveData or observable is ever registered. That is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, /* btn */ (TextView) bindings[2], /* lbl */ (TextView) bindings[1], /* items */ (RecyclerView) bindings[3]);

        this.root = (ConstraintLayout) bindings[0];
        // The root's tag was needed only to find it during mapping, so it is cleared afterwards.
        this.root.setTag(null);


        setRootTag(root);

        // Marks everything dirty so the first executePendingBindings runs a pass.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, the single flag 1 only means "invalidate all".
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if any part of the bindings in the layout have been updated and
     * need to be refreshed on the next frame. Specifically, this method will return
     * {@code true} if there is a value update or LiveData update pending the next time
     * {@link #executePendingBindings()} is run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            // There are no expressions to evaluate. Clearing the flags is enough for
            // hasPendingBindings to return false.
            this.dirtyFlags = 0;
        }
    }
}
