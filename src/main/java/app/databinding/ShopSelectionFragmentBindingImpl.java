/*
 * Binds the shop-selection screen, a CoordinatorLayout with a toolbar, a search field, a
 * ViewPager2, a tab layout and two FrameLayouts, each hosting an included bottom-sheet layout. The
 * included bindings are registered as child bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings forward to them as well as acting on this binding. This
 * binding has no expressions of its own, so its pass only clears its flags and runs the children's
 * passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.util.view.CustomWidthTabLayout;

public class ShopSelectionFragmentBindingImpl extends FragmentSelectShopBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 10 binding slots used by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 hosts the bottom_sheet_dialog_search_shop include, whose binding goes
        // in slot 3. In the same way, slot 2 hosts the select-shop include, which goes in slot 4.
        sIncludes.setIncludes(1, new String[]{"bottom_sheet_dialog_search_shop"},
            new int[]{3}, new int[]{R.layout.bottom_sheet_dialog_search_shop});
        sIncludes.setIncludes(2, new String[]{"bottom_sheet_dialog_select_shop"},
            new int[]{4}, new int[]{R.layout.bottom_sheet_dialog_select_shop});
        // Views found by id take slots 5 to 9, after the root, the two host frames and the two
        // included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.search_container, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
    }
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ShopSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 10 slots, and for the two includes it creates their bindings rather
        // than storing plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each included binding, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (BottomSheetDialogSearchShopBinding) bindings[3]
            , (BottomSheetDialogSelectShopBinding) bindings[4]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (EditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (CustomWidthTabLayout) bindings[9]
            , (Toolbar) bindings[5]
            , (ViewPager2) bindings[8]
            );
        // Marks the child binding as contained in this one, so that its rebind requests go through
        // this binding.
        this.setContainedBinding(tabsHolder);
        this.setContainedBinding(tabsHeader);
        // Tags on the two host frames were only needed for mapping and are cleared now that the
        // frames are referenced.
        this.bottomSheetSearchShop.setTag(null);
        this.bottomSheetSelectShop.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 marks a full rebind, and the invalidation is passed to both children so
                // they also re-evaluate everything on the next pass.
                mDirtyFlags = 0x8L;
        }
        tabsHolder.invalidateAll();
        tabsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts as pending for this binding, even when this
        // binding's own flags are clear.
        if (tabsHolder.hasPendingBindings()) {
            return true;
        }
        if (tabsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Local field 0 is the select-shop included binding and field 1 is the search-shop one;
        // each sets its own bit on a whole-object change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectShop((BottomSheetDialogSelectShopBinding) variable, variableId);
            case 1 :
                return onChangeSearchShop((BottomSheetDialogSearchShopBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeSelectShop(BottomSheetDialogSelectShopBinding SelectShop, int fieldId) {
        // Only field id 0, a change to the whole object, marks this binding dirty; other property
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchShop(BottomSheetDialogSearchShopBinding SearchShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children, so LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tabsHolder.setLifecycleOwner(lifecycleOwner);
        tabsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // This binding has no expressions, so it clears its own flags and then lets each child run
        // its pending pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pass, so children bind during the parent's pass.
        executeBindingsOn(tabsHolder);
        executeBindingsOn(tabsHeader);
    }
}
