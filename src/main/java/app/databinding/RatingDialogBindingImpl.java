/*
 * Binds a store rating dialog layout with an icon, three descriptions, an address, a rating box, a
 * MaterialRatingBar and two buttons into FragmentRatingStoreBinding. All views are found by id.
 * The view model setter only stores the reference, since no expression in this class reads it.
 * Binding passes clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class RatingDialogBindingImpl extends FragmentRatingStoreBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 hold the views found by id; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.rating_description, 2);
        sViewsWithIds.put(R.id.rating_description2, 3);
        sViewsWithIds.put(R.id.rating_address, 4);
        sViewsWithIds.put(R.id.rating_box, 5);
        sViewsWithIds.put(R.id.rating, 6);
        sViewsWithIds.put(R.id.rating_description3, 7);
        sViewsWithIds.put(R.id.btn_later, 8);
        sViewsWithIds.put(R.id.btn_send, 9);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RatingDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RatingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. For example, btn_later (slot 8) and
        // btn_send (slot 9) come first, and rating (slot 6) is fourth.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (ImageView) bindings[1]
            , (MaterialRatingBar) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 makes hasPendingBindings report pending work until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Nothing is observed, so onFieldChange never requests a rebind.
        return false;
    }

    @Override
    public void setViewModel(ProductDetailsFragmentViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind; executeBindings reads no view model, so
        // assigning the field is the whole effect.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
