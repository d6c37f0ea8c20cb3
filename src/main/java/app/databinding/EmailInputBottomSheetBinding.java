/*
 * Concrete binding for a ConstraintLayout-rooted email form that fills the view fields of
 * ScanAndGoEmailFragmentBinding and binds no data. The public constructor maps the view tree into
 * a nine-slot array. The private one gives slots 1 to 8 to the superclass, keeps slot 0 as the
 * root and calls invalidateAll. With no variables, executeBindings only clears the flag, so
 * hasPendingBindings is true until the first binding pass and false after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class EmailInputBottomSheetBinding extends ScanAndGoEmailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout root;
    /**
     * -1 sets every bit, so a new binding counts as pending before any pass has run.
     */
    private long dirtyFlags = -1L;

    public EmailInputBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids from viewsWithIds at 1 to 8. The count must
        // exceed the highest slot index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObj,
                                    int _internalCallbackFieldId) {
        // With localFieldCount 0 no observable is registered, so there is never a change to react
        // to and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private EmailInputBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each index comes from
        // viewsWithIds. btn_cancel at slot 8 is passed first and toolbar at slot 1 last.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (ImageButton) bindings[2]
                , (Button) bindings[7]
                , (EditText) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (Toolbar) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag marks the root with this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.btn_close, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.subtitle, 4);
        viewsWithIds.put(R.id.hint, 5);
        viewsWithIds.put(R.id.edit_email, 6);
        viewsWithIds.put(R.id.btn_next, 7);
        viewsWithIds.put(R.id.btn_cancel, 8);
    }
}
