/*
 * Concrete data binding for a category selection layout whose binding declares no variables or
 * expressions. The constructor maps ten view slots, the root plus nine ids, and hands the nine
 * child views to the superclass. After that, the only binding state is one dirty flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;
import com.ru.rennonor.R;

public class CategoriesLayoutBinding extends FragmentFavoriteCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is the
     * root. The slot numbers decide which constructor argument each view becomes, so they must
     * match the indices read in the private constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.btnBackArrow, 2);
        viewIds.put(R.id.coordinator, 3);
        viewIds.put(R.id.selected_title, 4);
        viewIds.put(R.id.selected_category_recycler, 5);
        viewIds.put(R.id.all_category_title, 6);
        viewIds.put(R.id.all_category_recycler, 7);
        viewIds.put(R.id.next_change, 8);
        viewIds.put(R.id.floating_action_button, 9);
    }

    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings first runs; the
     * constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1;

    public CategoriesLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 10 sizes the array for the root at slot 0 plus the nine ids at slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private CategoriesLayoutBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[7], (TextView) bindings[6], (ImageView) bindings[2], (CoordinatorLayout) bindings[3], (FloatingActionButton) bindings[9], (TextView) bindings[8], (RecyclerView) bindings[5], (TextView) bindings[4], (Toolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // With no expressions to evaluate, clearing the flag is the whole pass, and
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
