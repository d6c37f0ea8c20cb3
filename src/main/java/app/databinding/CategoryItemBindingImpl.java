/*
 * Binds one category row, showing the category name and a due line built from the category's end
 * date through a date helper and the due_to string resource. setCategory stores the entity, sets a
 * dirty bit and schedules a rebind. executeBindings later takes and clears the flags under the
 * lock. When the category bit or the invalidate bit is set, it reads the entity once and writes
 * both texts. The remove button is only exposed as a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public class CategoryItemBindingImpl extends ItemSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The remove button has no binding expression, so it is found by id into slot 3; the label
        // and the due text are found by tag as slots 1 and 2.
        viewsWithIds.put(R.id.btn_remove, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView dueDateText;

    public CategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dueDateText = (android.widget.TextView) bindings[2];
        this.dueDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 makes the next executeBindings rebuild both texts even if setCategory was never
            // called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCategory(@Nullable com.rennonor.data.model.entity.CategoryEntity Category) {
        // Bit 0x1 marks the category as changed; the actual view update waits for the scheduled
        // rebind.
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setCategory arriving during a
            // pass sets a fresh bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxCategoryName = null;
        java.lang.String stringValueOfResGetString = null;
        java.lang.String buildStringParseStringFromServerDateCategoryDateTo = null;
        java.lang.String categoryDateTo = null;
        com.rennonor.data.model.entity.CategoryEntity category = this.category;

        // Mask 0x3 covers both bits. Example: after setCategory alone the flags are 0x1, 0x1 & 0x3
        // is non-zero, and both texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category, the name and date stay null, the label is set to null text
                // and the date helper is still called with null.
                if (category != null) {
                    // read category.dateTo
                    categoryDateTo = category.getDateTo();
                    // read category.name
                    androidXDatabindingViewDataBindingSafeUnboxCategoryName = category.getName();
                }


                // read com.ru.rennonor.util.ConvertUtilKt.parseStringFromServerDate(category.dateTo)
                buildStringParseStringFromServerDateCategoryDateTo = com.ru.rennonor.util.ConvertUtilKt.parseStringFromServerDate(categoryDateTo);
                // read @string/due_to
                stringValueOfResGetString = dueDateText.getResources().getString(R.string.due_to, buildStringParseStringFromServerDateCategoryDateTo);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, androidXDatabindingViewDataBindingSafeUnboxCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateText, stringValueOfResGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
