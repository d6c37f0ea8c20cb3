/*
 * Concrete binding for the photo item layout, with one mapped child view and no bound variables.
 * The public constructor builds a two-slot array with mapBindings, and the private one hands slot
 * 1 to the parent as the ImageView and keeps slot 0 as the root. Rebinds reset the dirty flag and
 * change no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ItemPhotoBinding extends ProductDetailsImageItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the photo id to slot 1; slot 0 belongs to the root ConstraintLayout, which is why the
     * array size is 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.photo, 1);
    }


    private final ConstraintLayout rootLayout;

    /**
     * The -1 start sets all bits, so hasPendingBindings is true until executeBindings first runs.
     */
    private long dirtyFlags = -1;


    public ItemPhotoBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int status) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ItemPhotoBinding(DataBindingComponent component, View view, Object[] objects) {
        // The zero local field count matches onFieldChange returning false: no observable fields
        // are tracked.
        super(component, view, 0, (ImageView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root after its tag is cleared, so the binding can later be
        // found from that view.
        setRootTag(view);
        invalidateAll();
    }
}
