/*
 * Concrete binding for a MotionLayout-rooted cart sheet that fills BottomSheetCartBinding's ten
 * view fields and binds no data. Those fields are the pay button and its wrapper, the items_cost
 * block, item counts, both totals, the empty-cart label, the item list and the shtorka image. The
 * public constructor maps the tree into eleven slots, and the private one hands slots 1 to 10 to
 * the superclass. executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public class MotionLayoutCartBinding extends BottomSheetCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final MotionLayout root;
    private long dirtyFlags = -1L;

    public MotionLayoutCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids from viewsWithIds at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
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
            // One bit is enough here because no variable has its own flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObj,
                                    int _internalCallbackFieldId) {
        // No observable fields exist, so field changes never require a rebind and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private MotionLayoutCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slot numbers. btn_pay at slot 10
        // is passed first, shtorka at slot 1 seventh, and txt_total_without_discount at slot 5
        // last.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (FrameLayout) bindings[9]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // The cast requires the layout root to be a MotionLayout; another root type throws
        // ClassCastException during construction.
        this.root = (MotionLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each id's slot here must match the index cast in the private constructor, or the wrong
        // view lands in a field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shtorka, 1);
        viewsWithIds.put(R.id.items_cost, 2);
        viewsWithIds.put(R.id.txt_items_count, 3);
        viewsWithIds.put(R.id.label_items_count, 4);
        viewsWithIds.put(R.id.txt_total_without_discount, 5);
        viewsWithIds.put(R.id.txt_total_with_discount, 6);
        viewsWithIds.put(R.id.label_empty_cart, 7);
        viewsWithIds.put(R.id.recycler_items, 8);
        viewsWithIds.put(R.id.btn_pay_wrapper, 9);
        viewsWithIds.put(R.id.btn_pay, 10);
    }
}
