/*
 * Concrete binding for the bonus card layout that declares no bound variables, so it resolves
 * views and tracks a dirty flag but writes nothing to them. The public constructor has mapBindings
 * walk the view tree into a nine-slot array. The private constructor then casts each slot to its
 * widget type for the parent class and registers itself on the root. A rebind clears the flag that
 * invalidateAll set and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class BonusCardBinding  extends MeltavoCardsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 holds the root layout, so
     * these start at 1.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_back, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.card_layout, 3);
        viewIdMap.put(R.id.account_label, 4);
        viewIdMap.put(R.id.bonus, 5);
        viewIdMap.put(R.id.card_number, 6);
        viewIdMap.put(R.id.btn_activate_plastic, 7);
        viewIdMap.put(R.id.btn_get_virtual, 8);
    }


    private final LinearLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;


    public BonusCardBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, includes, viewIdMap));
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

    private BonusCardBinding(DataBindingComponent component, View view, Object[] objects) {
        // Arguments are positional, so each slot must line up with viewIdMap; for example, slot 1
        // (btn_back) is passed as the ImageView and slot 2 (title) as the last TextView.
        super(component, view, 0, (TextView) objects[4], (TextView) objects[5],
              (TextView) objects[7], (ImageView) objects[1], (TextView) objects[8],
              (ConstraintLayout) objects[3], (TextView) objects[6], (TextView) objects[2]);
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the root's tag, which mapBindings read while walking the tree, before setRootTag
        // links this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
