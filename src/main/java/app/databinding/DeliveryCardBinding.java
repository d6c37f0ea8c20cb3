/*
 * Finds the five views of a delivery card layout once and passes them to its parent class. It
 * tracks no observable fields and executeBindings writes nothing to the views, so a rebind only
 * clears the pending flag. The constructor maps the view tree, clears the root's binding tag,
 * stores this binding on the root and then schedules a first rebind through invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This binding keeps no root field of its own. The CardView in slot 0 is both the root and the
 * superclass's banner.
 */
public class DeliveryCardBinding extends LayoutDeliveryBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 are found by view id, and slot 0 is taken by the root, which is why
        // mapBindings is asked for five slots.
        sViewsWithIds.put(com.ru.rennonor.R.id.image_container, 1);
        sViewsWithIds.put(com.ru.rennonor.R.id.title, 2);
        sViewsWithIds.put(com.ru.rennonor.R.id.description, 3);
        sViewsWithIds.put(com.ru.rennonor.R.id.ic_dostavka, 4);
    }

    public DeliveryCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable slots. The views are not passed in slot order: slot 3 and
        // slot 4 go before slot 1 and slot 2, so each cast must match the parent's parameter at
        // its position.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find the root. setRootTag then records this binding
        // on the root view.
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. While it is set, hasPendingBindings returns
                // true.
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
        // There is nothing to bind, so clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
