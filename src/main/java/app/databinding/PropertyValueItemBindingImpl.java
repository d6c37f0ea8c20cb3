/*
 * Binds an item layout whose single TextView shows the name of a PropertyValueDTO. executeBindings
 * reads the propertyValue field held by ItemValueBinding and writes its name through
 * TextViewBindingAdapter.setText. The flag layout is given in the comment on mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennonor.data.model.remote.common_model.PropertyValueDTO;

public class PropertyValueItemBindingImpl extends ItemValueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the text view is found only through its binding tag.
        sViewsWithIds = null;
    }
    private final FrameLayout rootLayout;
    // Bit 0: propertyValue, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public PropertyValueItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the tagged text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PropertyValueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because PropertyValueDTO is read once per pass and not observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag was only needed to find the view while mapping, and it is cleared now that the
        // reference is held.
        this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything; mask 0x3 includes it, so the first pass always
                // sets the text.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so the null check and getName see the same object.
        PropertyValueDTO propertyValue = this.propertyValue;
        java.lang.String propertyValueName = null;

        // 0x3 is bit 0 or bit 1: either the property value changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {


            if (propertyValue != null) {
                propertyValueName = propertyValue.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no property value the name stays null, and that null is what is passed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, propertyValueName);
        }
    }
}
