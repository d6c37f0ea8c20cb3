/*
 * Concrete FragmentOfferBinding for a detail layout with a back button, date, title, image, short
 * description and description. It registers no observables and binds no expressions, so
 * executeBindings only clears the dirty flag that invalidateAll sets. hasPendingBindings is
 * therefore true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class NewsDetailBindingImpl extends FragmentOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.short_description, 5);
        sViewsWithIds.put(R.id.description, 6);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public NewsDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Slot 1 is the back
        // button, 2 the date, 6 the description, 4 the image, 5 the short description and 3 the
        // title.
        super(bindingComponent, root, 0,
              (ImageView) bindings[1],
              (TextView) bindings[2],
              (TextView) bindings[6],
              (ImageView) bindings[4],
              (TextView) bindings[5],
              (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable is ever registered, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
