/*
 * Attaches the image, title, description, and copy and share link views of a card layout to its
 * superclass fields; it evaluates no data. Here the root CardView is itself a superclass field,
 * cardView, so slot 0 of the six-slot bindings array goes to the superclass rather than to a
 * private root field. Its tag is cleared after lookup. The flags record only whether the startup
 * invalidation is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ShareLinkCardBinding extends ReferralLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.copy_link, 4);
        sViewsWithIds.put(R.id.share_link, 5);
    }

    public ShareLinkCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card at 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareLinkCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root was located by its tag, which is cleared before setRootTag attaches this
        // binding to the root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No expressions exist, so executing bindings only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
