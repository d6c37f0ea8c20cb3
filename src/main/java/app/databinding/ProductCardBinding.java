/*
 * Binds a product card whose only data work is a fixed setup of one price view: on a full binding
 * pass it calls setOldPrice(true) and setSmall(true) on secondPriceView. The bindings array has
 * seven slots: the root CardView at 0 and a tagged price view at 1, both located by tag, and the
 * other views at 2 to 6 from their ids. No observable is watched, so flag 0x1 is set only by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ProductCardBinding extends CatalogProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.discount, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.perPrice, 5);
        sViewsWithIds.put(R.id.newPrice, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ProductCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the two ProductPriceView casts, slot 6 comes from the newPrice id and slot 1 from a
        // tag.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.ru.rennonor.view.ProductPriceView) bindings[6]
            , (com.ru.rennonor.view.ProductPriceView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // This view was found by its tag, so the tag is cleared once the reference is held.
        this.secondPriceView.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Flag 0x1 comes only from invalidateAll, so these constant setters run on the first pass
        // and after later full invalidations, not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            this.secondPriceView.setOldPrice(true);
            this.secondPriceView.setSmall(true);
        }
    }
}
