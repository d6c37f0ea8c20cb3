/*
 * Concrete binding for a ConstraintLayout-rooted sort option row that fills SortTypeItemBinding's
 * icon, two name texts and check image, and binds no data. The public constructor maps the tree
 * into five slots. The private one hands slots 1 to 4 to the superclass, keeps slot 0 as the root
 * and calls invalidateAll. executeBindings only clears the dirty flag, so hasPendingBindings turns
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class SortItemBinding extends SortTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout root;
    private long dirtyFlags = -1L;

    public SortItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus iconSort, sortNameFirst, sortNameSecond and check at 1 to
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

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
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing but the whole layout can be invalidated.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObj,
                                    int _internalCallbackFieldId) {
        // No observable fields are registered, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private SortItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // check (slot 4) is passed first, ahead of iconSort (slot 1). Both are
        // AppCompatImageViews, so a wrong index compiles but swaps the images.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each id's slot here must match the index cast in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iconSort, 1);
        viewsWithIds.put(R.id.sortNameFirst, 2);
        viewsWithIds.put(R.id.sortNameSecond, 3);
        viewsWithIds.put(R.id.check, 4);
    }
}
