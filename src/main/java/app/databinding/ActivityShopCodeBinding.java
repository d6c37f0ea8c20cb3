/*
 * Binds the activity_shop_code layout to typed references for its back image and toolbar, with no
 * data variables. The static inflate and bind methods obtain a concrete instance from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class ActivityShopCodeBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityShopCodeBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageBack
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.toolbar = toolbar;
    }

    public static ActivityShopCodeBinding inflate(LayoutInflater inflater) {
        // Uses the library's default binding component. The overload passes no parent and
        // attachToParent false, so the caller must add the returned root view to a window or
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopCodeBinding inflate(LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ru.rennonor.R.layout.activity_shop_code, null, false, component);
    }
    public static ActivityShopCodeBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopCodeBinding bind(View view, Object component) {
        // The cast holds only when the view is the root of an activity_shop_code layout.
        return (ActivityShopCodeBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.ru.rennonor.R.layout.activity_shop_code);
    }
}
