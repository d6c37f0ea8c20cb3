/*
 * Abstract data-binding base for fragment_child_category_product that exposes no child views, only
 * the root held by ViewDataBinding. bind and inflate forward to deprecated internal variants with
 * the default binding component and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class ChildCategoryProductBinding extends ViewDataBinding {

    /**
     * Without view parameters, a subclass passes only the component, the root and the
     * observed-field count.
     */
    protected ChildCategoryProductBinding(Object bindingComponent, View root, int localFieldCount
                                                         ) {
        super(bindingComponent, root, localFieldCount);
    }
    @Deprecated
    public static ChildCategoryProductBinding bindInternal(View root, Object bindingComponent) {
        return (ChildCategoryProductBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_child_category_product);
    }

    public static ChildCategoryProductBinding bind(View root) {
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildCategoryProductBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        return (ChildCategoryProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_child_category_product, null, false, bindingComponent);
    }

    public static ChildCategoryProductBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }
}
