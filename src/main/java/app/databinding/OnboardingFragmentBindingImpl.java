/*
 * Shows an onboarding page's texts. setPage stores the item and marks bit 0x1, and invalidateAll,
 * called once from the constructor, resets the flags to 0x2. executeBindings reads the page's
 * subtitle and title and writes them into the two text views. The image view is only located and
 * is never bound.
 */
package app.databinding;

import android.view.View;

import com.ru.rennonor.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OnboardingFragmentBindingImpl extends FragmentOnboardingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The image has no binding expression, so mapBindings finds it by its id and places it in
        // slot 3 of the four slots it fills.
        sViewsWithIds.put(R.id.image, 3);
    };

    // views
    private final android.widget.FrameLayout rootLayout;

    // state
    // dirty flags: 0x1 page, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public OnboardingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the FrameLayout root; slots 1 and 2 hold the two bound text views.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-rebind flag, which passes both 0x3 checks in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPage(com.ru.rennonor.ui.onboarding.fragment.OnboardingFragment.OnboardingItem Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 9 for listeners, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        final long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setPage that arrives
            // during binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read Page
        com.ru.rennonor.ui.onboarding.fragment.OnboardingFragment.OnboardingItem Page = this.mPage;

        java.lang.String PageSubtitle = null;
        java.lang.String PageTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null page leaves both strings null, so both text views are set to null.
                if (Page != null) {
                    // read Page.subtitle
                    PageSubtitle = Page.getSubtitle();
                    // read Page.title
                    PageTitle = Page.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleView receives the subtitle and descriptionView receives the title.
            TextViewBindingAdapter.setText(this.titleView, PageSubtitle);
            TextViewBindingAdapter.setText(this.descriptionView, PageTitle);
        }
    }
}
