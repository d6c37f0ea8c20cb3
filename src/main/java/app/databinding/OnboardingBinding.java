/*
 * Concrete binding for the onboarding layout, holding a pager, a dots indicator and two text
 * buttons without any bound variables. The public constructor maps the view tree into five slots
 * via the id table. The private constructor casts those slots into the parent's typed fields,
 * clears the root tag and registers the binding. invalidateAll then schedules a rebind whose only
 * effect is clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ru.rennonor.R;
import com.ru.rennonor.view.dots_indicator.DotsIndicator;

public class OnboardingBinding  extends ScanNGoOnboardingBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot per view id: pager 1, dots indicator 2, next 3, pass 4; slot 0 is the root
     * ConstraintLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pager, 1);
        viewIdMap.put(R.id.dots_indicator, 2);
        viewIdMap.put(R.id.btn_next, 3);
        viewIdMap.put(R.id.btn_pass, 4);
    }


    private final ConstraintLayout rootLayout;

    /**
     * Begins as -1 so the binding reports pending work until the first executeBindings sets it to
     * 0.
     */
    private long dirtyFlags = -1;


    public OnboardingBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private OnboardingBinding(DataBindingComponent component, View view, Object[] objects) {
        // The parent takes the next and pass buttons first (slots 3 and 4), then the indicator and
        // pager, so the casts must follow this order and not the table order.
        super(component, view, 0, (TextView) objects[3], (TextView) objects[4],
              (DotsIndicator) objects[2], (ViewPager2) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last so the rebind it requests sees a fully built binding.
        invalidateAll();
    }
}
