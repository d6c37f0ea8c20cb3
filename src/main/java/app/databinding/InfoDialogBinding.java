package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the info dialog layout. It has no variables, only the message text and OK button.
 */
@SuppressWarnings("unchecked")
public class InfoDialogBinding extends BottomSheetDialogInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the mapped views use slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ru.rennonor.R.id.info_text, 1);
        sViewsWithIds.put(com.ru.rennonor.R.id.btn_ok, 2);
    }

    @NonNull
    private final LinearLayout root;

    // Dirty Flag
    private long dirtyFlags = -1L;

    public InfoDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0, /* btn_ok */ (Button) bindings[2], /* info_text */ (TextView) bindings[1]);

        this.root = (LinearLayout) bindings[0];
        // The root's tag was used only for mapping, so it is cleared.
        this.root.setTag(null);


        setRootTag(root);

        // Starts dirty so the first pending-bindings pass runs.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 only means "invalidate all". There are no variables.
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
            // With nothing to bind, clearing the flags is all a pass does.
            this.dirtyFlags = 0;
        }
    }
}
