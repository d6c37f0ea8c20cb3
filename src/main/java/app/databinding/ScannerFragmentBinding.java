/*
 * Binds a scanner screen rooted in a CoordinatorLayout: a toolbar with title and buttons, a
 * barcode view inside a frame, torch, enter and pay buttons, a cart area, and one included cart
 * bottom sheet with its own binding. The included binding is linked as a child, so invalidation,
 * pending checks and execution pass from this binding into it. Local field 0 is the only observed
 * field, and a change on it sets bit 0 of the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScannerFragmentBinding extends ScanNGoCartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 14 matches the bindings array size. setIncludes says the root (slot 0) holds one
        // include tagged bottom_sheet_cart_3, whose binding goes into slot 1 and is built from
        // layout bottom_sheet_cart_3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_cart_3"}, 
            new int[] {1}, 
            new int[] {com.ru.rennonor.R.layout.bottom_sheet_cart_3});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 2, after the root and the include.
        sViewsWithIds.put(com.ru.rennonor.R.id.toolbar, 2);
        sViewsWithIds.put(com.ru.rennonor.R.id.toolbar_title, 3);
        sViewsWithIds.put(com.ru.rennonor.R.id.btn_back, 4);
        sViewsWithIds.put(com.ru.rennonor.R.id.btn_email, 5);
        sViewsWithIds.put(com.ru.rennonor.R.id.scanner, 6);
        sViewsWithIds.put(com.ru.rennonor.R.id.barcode_frame, 7);
        sViewsWithIds.put(com.ru.rennonor.R.id.btn_enter, 8);
        sViewsWithIds.put(com.ru.rennonor.R.id.btn_torch, 9);
        sViewsWithIds.put(com.ru.rennonor.R.id.cart_layout, 10);
        sViewsWithIds.put(com.ru.rennonor.R.id.subtitle_text, 11);
        sViewsWithIds.put(com.ru.rennonor.R.id.footer_layout, 12);
        sViewsWithIds.put(com.ru.rennonor.R.id.btn_pay, 13);
    }
    private final CoordinatorLayout rootLayout;

    public ScannerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the root, one include and twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScannerFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 reserves one observable local field for the included sheet. Arguments follow the
        // parent's parameter order, so slot 1 (the included binding) is second.
        super(bindingComponent, root, 1
            , (com.ru.rennonor.view.AspectRatioFrameLayout) bindings[7]
            , (BottomSheetCart3Binding) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.journeyapps.barcodescanner.BarcodeView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included one, so a rebind request from the sheet
        // is forwarded here instead of being scheduled on its own.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Runs last because it touches includedBinding, which the super call has only just assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The sheet is invalidated too, so a full invalidation refreshes both layouts.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or the sheet has dirty state.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one the count of 1 passed to super allows; other ids fall
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onBottomSheetChanged((BottomSheetCart3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomSheetChanged(BottomSheetCart3Binding BottomSheet, int fieldId) {
        // Only field id 0 marks this binding dirty and asks for a rebind by returning true; other
        // field ids are ignored.
        switch (fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs the sheet's pending bindings so it is up to date.
        executeBindingsOn(includedBinding);
    }

    // dirty flag: bit 0 marks a bottom sheet change, bit 1 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
