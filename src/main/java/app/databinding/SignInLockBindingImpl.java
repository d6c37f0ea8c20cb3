/*
 * Concrete BottomSheetUserCardInfoBinding for a layout whose LinearLayout root, text view, lock
 * image and sign-in button have no expressions. The constructor gathers the tree into four slots
 * with mapBindings and hands them to the superclass. It clears the root's tag through the
 * inherited containerLayout field, then calls invalidateAll. executeBindings later clears the
 * single dirty bit without touching any view.
 */
package app.databinding;

import android.view.View;

import com.ru.rennonor.R;

public class SignInLockBindingImpl extends BottomSheetUserCardInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_display, 1);
        sViewsWithIds.put(R.id.img_lock, 2);
        sViewsWithIds.put(R.id.btn_sign_in, 3);
    }

    public SignInLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignInLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, which is why the superclass receives it as containerLayout
        // and no separate mboundView0 field is kept.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.containerLayout.setTag(null);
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
