/*
 * The setters for storeProperty and viewModel each record a dirty bit and request a rebind.
 * executeBindings then pushes only the changed values into the included bottom-sheet binding and
 * runs that binding's bindings in the same pass. invalidateAll and hasPendingBindings also reach
 * into the included binding. When the included binding reports a change with field id 0, bit 0 is
 * set here. The root and the bottom-sheet frame are placed from tags, and the fade view, two
 * spacer views and two floating buttons come from the id table.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Hosts the shops_bottom_sheet include as shopsBottomSheetId and forwards store and viewModel to it.
 */
public class StoresBinding extends ShopMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root (0), the bottom-sheet frame (1), the included binding
        // (2), and five ids in slots 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include tagged shops_bottom_sheet lives inside slot 1, and its binding, built from
        // the shops_bottom_sheet layout, is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"shops_bottom_sheet"},
            new int[] {2},
            new int[] {com.ru.rennonor.R.layout.shops_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ru.rennonor.R.id.fade_on_maps, 3);
        sViewsWithIds.put(com.ru.rennonor.R.id.view1, 4);
        sViewsWithIds.put(com.ru.rennonor.R.id.location_fab, 5);
        sViewsWithIds.put(com.ru.rennonor.R.id.view2, 6);
        sViewsWithIds.put(com.ru.rennonor.R.id.filter_fab, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): store
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public StoresBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StoresBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is for the single observed local field: the included binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton) bindings[7]
            , (com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton) bindings[5]
            , (ShopsBottomSheetBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.bottomSheet.setTag(null);
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The included binding is attached as contained before invalidateAll, which calls into it.
        setContainedBinding(this.shopsBottomSheetId);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is assigned on its own. Both masks in executeBindings include it, so the
                // next pass pushes store and view model to the include even if they are null.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so its own views rebind in the next pass.
        shopsBottomSheetId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This reports pending work if either this binding or the included one has unapplied
        // changes.
        if (shopsBottomSheetId.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void setStoreProperty(@Nullable com.rennonor.data.model.entity.StorePropertyDTOEntity StoreProperty) {
        this.storeProperty = StoreProperty;
        synchronized(this) {
            // The field is assigned before the flag, so the pass that sees bit 1 reads the new
            // value.
            mDirtyFlags |= 0x2L;
        }
        // The numeric id is handed to registered property-change listeners; only bit 1 drives the
        // push into the include.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ru.rennonor.ui.main.fragment.shop.StoresViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 selects the view-model push, under mask 0xc in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the only observed field.
                return onChangeBottomSheet((ShopsBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(ShopsBottomSheetBinding BottomSheet, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, which asks for a rebind. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are cleared, so an update arriving during the pass
        // sets its bit again and is applied next time.
        com.rennonor.data.model.entity.StorePropertyDTOEntity store = this.storeProperty;
        com.ru.rennonor.ui.main.fragment.shop.StoresViewModel viewModel = this.viewModel;
        // For example, flags 0x2 (store changed) pass this test but fail the 0xc test, so only the
        // store is pushed; flags 0x8 (after invalidateAll) pass both.
        if ((dirtyFlags & 0xaL) != 0) {
            this.shopsBottomSheetId.setStoreProperty(store);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.shopsBottomSheetId.setStoresViewModel(viewModel);
        }
        // This runs on every pass, even when neither value was pushed, so the included binding's
        // own pending changes are applied here too.
        executeBindingsOn(shopsBottomSheetId);
    }
}
