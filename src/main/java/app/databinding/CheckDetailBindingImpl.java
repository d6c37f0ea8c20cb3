/*
 * Binds the receipt-detail screen: a LinearLayout root plus 42 child views, including the toolbar,
 * the bonus, chips and smiles add/remove rows, discount rows, the product list and two
 * ProductPriceView instances. mapBindings fills a 43-slot array with these views. Slots 1 and 2
 * have no entry in the id table; they are the two price views, which mapBindings places from their
 * layout tags. The only bound work is a fixed setup of both price views' currency sign and sizes,
 * guarded by flag bit 0. Nothing observable is tracked, so that setup runs again only when
 * invalidateAll is called.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.view.ProductPriceView;

public class CheckDetailBindingImpl extends CheckDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // The id table starts at slot 3, because slot 0 is the root and slots 1 and 2 are the
        // tagged price views.
        sViewsWithIds.put(com.ru.rennonor.R.id.toolbar, 3);

        sViewsWithIds.put(com.ru.rennonor.R.id.back_arrow, 4);

        sViewsWithIds.put(com.ru.rennonor.R.id.iv_logo_red, 5);

        sViewsWithIds.put(com.ru.rennonor.R.id.check_number, 6);

        sViewsWithIds.put(com.ru.rennonor.R.id.date, 7);

        sViewsWithIds.put(com.ru.rennonor.R.id.address, 8);

        sViewsWithIds.put(com.ru.rennonor.R.id.rate_store_button, 9);

        sViewsWithIds.put(com.ru.rennonor.R.id.bonuses_container, 10);

        sViewsWithIds.put(com.ru.rennonor.R.id.dash_line_divider, 11);

        sViewsWithIds.put(com.ru.rennonor.R.id.bonus_container_expand_button_id, 12);

        sViewsWithIds.put(com.ru.rennonor.R.id.bonuses_container_collapsed, 13);

        sViewsWithIds.put(com.ru.rennonor.R.id.bonus_add, 14);

        sViewsWithIds.put(com.ru.rennonor.R.id.bonus_remove, 15);

        sViewsWithIds.put(com.ru.rennonor.R.id.chips_add, 16);

        sViewsWithIds.put(com.ru.rennonor.R.id.chips_remove, 17);

        sViewsWithIds.put(com.ru.rennonor.R.id.bonuses_container_expanded, 18);

        sViewsWithIds.put(com.ru.rennonor.R.id.points_container, 19);

        sViewsWithIds.put(com.ru.rennonor.R.id.points_container_add, 20);

        sViewsWithIds.put(com.ru.rennonor.R.id.bonus_add2, 21);

        sViewsWithIds.put(com.ru.rennonor.R.id.points_container_remove, 22);

        sViewsWithIds.put(com.ru.rennonor.R.id.bonus_remove2, 23);

        sViewsWithIds.put(com.ru.rennonor.R.id.chips_container, 24);

        sViewsWithIds.put(com.ru.rennonor.R.id.chips_container_add, 25);

        sViewsWithIds.put(com.ru.rennonor.R.id.chips_add2, 26);

        sViewsWithIds.put(com.ru.rennonor.R.id.chips_container_remove, 27);

        sViewsWithIds.put(com.ru.rennonor.R.id.chips_remove2, 28);

        sViewsWithIds.put(com.ru.rennonor.R.id.smiles_container, 29);

        sViewsWithIds.put(com.ru.rennonor.R.id.smiles_container_add, 30);

        sViewsWithIds.put(com.ru.rennonor.R.id.smiles_add, 31);

        sViewsWithIds.put(com.ru.rennonor.R.id.smiles_container_remove, 32);

        sViewsWithIds.put(com.ru.rennonor.R.id.smiles_remove, 33);

        sViewsWithIds.put(com.ru.rennonor.R.id.divider2, 34);

        sViewsWithIds.put(com.ru.rennonor.R.id.discount_info_text, 35);

        sViewsWithIds.put(com.ru.rennonor.R.id.icon_discount, 36);

        sViewsWithIds.put(com.ru.rennonor.R.id.discount_sum_rate_button, 37);

        sViewsWithIds.put(com.ru.rennonor.R.id.divider3, 38);

        sViewsWithIds.put(com.ru.rennonor.R.id.constraint_group, 39);

        sViewsWithIds.put(com.ru.rennonor.R.id.product_count, 40);

        sViewsWithIds.put(com.ru.rennonor.R.id.list, 41);

        sViewsWithIds.put(com.ru.rennonor.R.id.divider1, 42);

    }

    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public CheckDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 43: the root, the two price views and the 40 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private CheckDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, the first argument is bindings[8] (address), and bindings[1] and bindings[2]
        // are passed as the two ProductPriceView arguments.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[28]
                , (androidx.constraintlayout.widget.Group) bindings[39]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[35]
                , (ProductPriceView) bindings[1]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[38]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[31]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (ProductPriceView) bindings[2]
        );
        // Tags are cleared only on the views mapBindings located by tag: both price views and the
        // root. The other 40 views were placed by id.
        this.priceView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.secondPriceView.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll comes last, so both
        // price-view fields are set before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 stands for the fixed price-view setup and is the only flag used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 keeps this true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. An invalidateAll that arrives
        // after this point therefore sets bit 0 again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag, so this block runs after every invalidateAll, including the one
        // in the constructor.
        if ((dirtyFlags & 0x1L) != 0) {
            // The sign text comes from the ruble_symbol string, read through each view's own
            // resources. The first view is set non-small and keeps its other sizes.
            priceView.setSign(priceView.getResources().getString(com.ru.rennonor.R.string.ruble_symbol));
            priceView.setSmall(false);
            secondPriceView.setSign(secondPriceView.getResources().getString(com.ru.rennonor.R.string.ruble_symbol));
            // Only the second view gets explicit sizes: the penny size passed (24f) is two thirds
            // of the symbol and ruble sizes (36f).
            secondPriceView.setPennySize(24f);
            secondPriceView.setSymbolSize(36f);
            secondPriceView.setRubleSize(36f);
        }
    }
}
