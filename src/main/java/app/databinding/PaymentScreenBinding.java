/*
 * Connects the back button, header, pay button and toolbar of a layout to the fields of its
 * superclass, with no data expressions to evaluate. The bindings array has five slots: the root
 * LinearLayout at 0, located by its tag, and the four ids at 1 to 4. The dirty-flag methods only
 * track whether the single startup invalidation has been consumed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class PaymentScreenBinding extends ScanAndGoCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.btn_pay, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public PaymentScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds; for example, slot 2 is btn_back as
        // an ImageButton, so a layout declaring another widget type there fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
