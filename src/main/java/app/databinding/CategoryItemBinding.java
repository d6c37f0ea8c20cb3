/*
 * Abstract data-binding base for the item_catalog_category layout, exposing its title and count
 * text views as final fields. bind wraps an existing root and inflate creates a new one. Each goes
 * through a deprecated internal variant that uses the default binding component and casts the
 * ViewDataBinding result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class CategoryItemBinding extends ViewDataBinding {

    public final AppCompatTextView textViewTitle;
    public final AppCompatTextView textViewCount;

    /**
     * The title and count views share a type and are passed by position, so their order must match
     * the field they belong to.
     */
    protected CategoryItemBinding(Object bindingComponent, View root, int localFieldCount
                                                         , AppCompatTextView textViewTitle
                                                         , AppCompatTextView textViewCount
                                                         ) {
        super(bindingComponent, root, localFieldCount);
        this.textViewTitle = textViewTitle;
        this.textViewCount = textViewCount;
    }
    @Deprecated
    public static CategoryItemBinding bindInternal(View root, Object bindingComponent) {
        return (CategoryItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_catalog_category);
    }

    public static CategoryItemBinding bind(View root) {
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryItemBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // The layout is inflated detached (null parent, attach false), so the caller adds the root
        // to its parent, for example a list row container.
        return (CategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_catalog_category, null, false, bindingComponent);
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }
}
