/*
 * Concrete binding for the category selection sheet, with no bound variables and no observed
 * fields. mapBindings fills an eight-slot array from the view tree. The private constructor casts
 * the slots into the parent's typed fields, clears the root tag and registers the binding on the
 * root. invalidateAll then schedules a rebind whose executeBindings resets the dirty flag without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public class BottomSheetSelectCategoryBinding  extends BottomSheetCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot index per view id; index 0 is kept for the root LinearLayout, so seven ids fill slots 1
     * through 7.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.btnBackArrow, 2);
        viewIdMap.put(R.id.count_of_selected, 3);
        viewIdMap.put(R.id.scroll_view, 4);
        viewIdMap.put(R.id.bottom_sheet_recycler, 5);
        viewIdMap.put(R.id.next_change, 6);
        viewIdMap.put(R.id.selectCategoryButton, 7);
    }


    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so a binding counts as pending from construction until executeBindings zeroes
     * it.
     */
    private long dirtyFlags = -1;


    public BottomSheetSelectCategoryBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, includes, viewIdMap));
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
            // hasPendingBindings tests only for zero, so any nonzero value here marks a pending
            // rebind.
            dirtyFlags = 2;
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

    private BottomSheetSelectCategoryBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot order follows viewIdMap rather than parameter order: the RecyclerView comes from
        // slot 5 (bottom_sheet_recycler) and the Toolbar from slot 1, so editing either map means
        // re-checking these casts.
        super(component, view, 0, (RecyclerView) objects[5], (ImageView) objects[2],
              (TextView) objects[3], (TextView) objects[6], (ScrollView) objects[4],
              (AppCompatButton) objects[7], (Toolbar) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
