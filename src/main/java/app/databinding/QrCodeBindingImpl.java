/*
 * Concrete FragmentBottomSheetShowLockInfoBinding for a layout with two text displays, a
 * guideline, a QR code image, a no-internet image and a progress bar. Nothing is bound or
 * observed. invalidateAll sets flag 0x2, hasPendingBindings reports any set flag, and
 * executeBindings only clears the flags, so this class changes no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class QrCodeBindingImpl extends FragmentBottomSheetShowLockInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_display, 1);
        sViewsWithIds.put(R.id.tv_display2, 2);
        sViewsWithIds.put(R.id.gl_1, 3);
        sViewsWithIds.put(R.id.qr_code, 4);
        sViewsWithIds.put(R.id.iv_no_internet, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public QrCodeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids listed in sViewsWithIds.
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private QrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's parameter order: the guideline from slot 3, the no-internet
        // image from 5, the progress bar from 6, the QR image from 4, then the two text views from
        // slots 1 and 2.
        super(bindingComponent, root, 0,
              (Guideline) bindings[3],
              (ImageView) bindings[5],
              (ProgressBar) bindings[6],
              (ImageView) bindings[4],
              (TextView) bindings[1],
              (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables exist for this layout, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
