/*
 * Concrete binding for a ConstraintLayout-rooted message row that fills
 * ChatBotQuestionItemBinding's message text, time text and isSent image, and binds no data. The
 * public constructor maps the tree into four slots. The private one hands slots 1 to 3 to the
 * superclass, keeps slot 0 as the root and calls invalidateAll. executeBindings only clears the
 * dirty flag, so a pending state lasts just until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class MessageItemBinding extends ChatBotQuestionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout root;
    private long dirtyFlags = -1L;

    public MessageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then message, time and isSent at 1 to 3 as listed in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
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
        // No observable fields are registered, so there is nothing to react to and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // isSent (slot 3) is passed first, then message (slot 1) and time (slot 2). The order
        // follows the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // These entries decide where mapBindings places each view; changing a slot here also
        // requires changing the matching index in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.message, 1);
        viewsWithIds.put(R.id.time, 2);
        viewsWithIds.put(R.id.isSent, 3);
    }
}
