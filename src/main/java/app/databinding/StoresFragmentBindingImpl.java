/*
 * Binds a store map screen: a map view, two floating buttons, fade views and a frame that hosts an
 * included shops_bottom_sheet binding. It shows no data itself. The storeProperty and viewModel
 * set here are forwarded to the included binding, each guarded by its own dirty bit, and the
 * child's bindings then run in the same pass. Invalidation and pending checks are passed down to
 * the child as well, so parent and child refresh together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoresFragmentBindingImpl extends FragmentShopsYandexMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The frame in slot 1 hosts the include, whose binding fills slot 2 of the nine-slot
        // array; the remaining views are found by id in slots 3 to 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1, 
            new String[] {"shops_bottom_sheet"},
            new int[] {2},
            new int[] {com.ru.rennonor.R.layout.shops_bottom_sheet});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.ru.rennonor.R.id.mapview, 3);
        viewsWithIds.put(com.ru.rennonor.R.id.fade_on_maps, 4);
        viewsWithIds.put(com.ru.rennonor.R.id.view1, 5);
        viewsWithIds.put(com.ru.rennonor.R.id.location_fab, 6);
        viewsWithIds.put(com.ru.rennonor.R.id.view2, 7);
        viewsWithIds.put(com.ru.rennonor.R.id.filter_fab, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public StoresFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private StoresFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton) bindings[8]
            , (com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton) bindings[6]
            , (com.yandex.mapkit.mapview.MapView) bindings[3]
            , (ShopsBottomSheetBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.bottomSheet.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.shopsBottomSheetId);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate bit and is part of both forwarding masks, so a full pass
            // pushes both values into the child.
            mDirtyFlags = 0x8L;
        }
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
        if (shopsBottomSheetId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setStoreProperty(@Nullable com.rennonor.data.model.entity.StorePropertyDTOEntity StoreProperty) {
        this.storeProperty = StoreProperty;
        synchronized(this) {
            // Bit 0x2 marks only the store property, so the next pass forwards it without touching
            // the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ru.rennonor.ui.main.fragment.shop.StoresViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomSheetChanged((ShopsBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomSheetChanged(ShopsBottomSheetBinding BottomSheetBinding, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the included binding as a whole changed; bit 0x1 records it, and
            // true requests a rebind, which again runs the child's pending bindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.rennonor.data.model.entity.StorePropertyDTOEntity storeProperty = this.storeProperty;
        com.ru.rennonor.ui.main.fragment.shop.StoresViewModel viewModel = this.viewModel;
        // Mask 0xa is storeProperty (0x2) plus invalidate (0x8). Example: after setViewModel alone
        // the flags are 0x4; 0x4 & 0xa is 0, so only the next branch runs.
        if ((dirtyFlags & 0xaL) != 0) {

            this.shopsBottomSheetId.setStoreProperty(storeProperty);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.shopsBottomSheetId.setStoresViewModel(viewModel);
        }
        // Runs the child's pending bindings now, so the values just forwarded reach its views in
        // this same pass instead of a later frame.
        executeBindingsOn(shopsBottomSheetId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): storeProperty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
