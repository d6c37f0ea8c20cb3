/*
 * Binds a banner layout rooted in a ConstraintLayout to eight views by id: a card, a background
 * image, a placeholder image, a title, a description, a guideline, a banner image and a
 * RecyclerView of category items. One mapBindings pass fills the array, and the private
 * constructor casts each slot into the parent's fields. With no bound expressions, the dirty flag
 * just tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class SpecialComplexBannerBinding extends SpecialCategoryBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 8 in this order, since slot 0 is the root.
        sViewsWithIds.put(R.id.card_special_complex, 1);
        sViewsWithIds.put(R.id.banner_background_special_complex, 2);
        sViewsWithIds.put(R.id.banner_image_placeholder, 3);
        sViewsWithIds.put(R.id.banner_title_special_complex, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.banner_image_special_complex, 7);
        sViewsWithIds.put(R.id.special_complex_category_items_list, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SpecialComplexBannerBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots is the root plus eight ids; missing ids leave null slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpecialComplexBannerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passed in the parent's parameter order, not slot order. The background image (slot 2) is
        // first, the card (slot 1) fifth and the list (slot 8) last. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view once the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero makes hasPendingBindings true; requestRebind then schedules
                // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate, so clearing the flag completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
