/*
 * Binds the referral-details screen to ReferralDetailsBinding's fields through an eleven-slot
 * array. The screen is a CoordinatorLayout root holding an app bar, collapsing toolbar, toolbar,
 * back arrow, two text views, the referral link, and a container with copy and share buttons.
 * There are no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one pending bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReferralBinding extends ReferralDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // Slot 0 is the root, so the ten ids take slots 1 to 10.
        sViewsWithIds.put(com.ru.rennonor.R.id.app_bar_layout, 1);

        sViewsWithIds.put(com.ru.rennonor.R.id.collapsing_toolbar, 2);

        sViewsWithIds.put(com.ru.rennonor.R.id.toolbar, 3);

        sViewsWithIds.put(com.ru.rennonor.R.id.iv_back_arrow, 4);

        sViewsWithIds.put(com.ru.rennonor.R.id.detail_text, 5);

        sViewsWithIds.put(com.ru.rennonor.R.id.info_text, 6);

        sViewsWithIds.put(com.ru.rennonor.R.id.referal_link, 7);

        sViewsWithIds.put(com.ru.rennonor.R.id.actions_container, 8);

        sViewsWithIds.put(com.ru.rennonor.R.id.btn_copy, 9);

        sViewsWithIds.put(com.ru.rennonor.R.id.btn_share, 10);

    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public ReferralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: the root plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. The first
        // is bindings[8] (actions_container), and bindings[7] (referal_link) is passed ninth.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[10]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This is called last, so all fields are assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; assigning it marks one full bind as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 makes this true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag, because no view takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
