/*
 * Concrete binding, built on ItemProductSearchQueryBinding, for a search query row with a query
 * text view and a delete icon. It declares no variables and observes nothing, so its rebind cycle
 * only sets and clears a dirty flag. invalidateAll marks the flag, hasPendingBindings reports it,
 * and executeBindings resets it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ItemSearchQueryBindingImpl extends ItemProductSearchQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.query, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public ItemSearchQueryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two ids listed in sViewsWithIds at 1 and 2.
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private ItemSearchQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered. The delete icon comes from
        // slot 2 and the query text from slot 1, in the superclass's parameter order.
        super(bindingComponent, root, 0,
              (AppCompatImageView) bindings[2],
              (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so a caller that sets a variable gets false and the
        // binding stays unchanged.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
