/*
 * Concrete binding for a shopping list card layout, with four mapped child views and no bound
 * variables. The public constructor lets mapBindings fill a five-slot array from the view tree.
 * The private constructor casts the slots to the parent's icon and text fields, clears the root
 * CardView's tag and registers the binding on the root. executeBindings resets the dirty flag and
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class ShoppingListItemBinding  extends ItemListShoppingBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot index per view id, starting at 1 because slot 0 holds the root CardView.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvShoppingNameList, 1);
        viewIdMap.put(R.id.ivShoppingListStatus, 2);
        viewIdMap.put(R.id.tvPerformed, 3);
        viewIdMap.put(R.id.tvShoppingCountStatus, 4);
    }


    private final CardView rootCard;

    /**
     * The initial -1 sets every bit, so the binding is pending until its first executeBindings.
     */
    private long dirtyFlags = -1;


    public ShoppingListItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, includes, viewIdMap));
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ShoppingListItemBinding(DataBindingComponent component, View view, Object[] objects) {
        // Positional order differs from the id table: the status icon comes from slot 2, performed
        // and count texts from slots 3 and 4, and the name text from slot 1 last.
        super(component, view, 0, (ImageView) objects[2], (TextView) objects[3],
              (TextView) objects[4], (TextView) objects[1]);
        this.rootCard = (CardView) objects[0];
        this.rootCard.setTag(null);
        setRootTag(view);
        // The rebind is requested only after the root is registered, so the pending state starts
        // from a complete binding.
        invalidateAll();
    }
}
