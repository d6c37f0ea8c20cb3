/*
 * Wraps the item_meltavo_profile_header layout for the data binding library with no data
 * variables. inflate and bind only locate the view and never bind data into it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Holds the single header text view of item_meltavo_profile_header. Callers set its text directly.
 */
public abstract class ItemMeltavoProfileHeaderBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView textHeader;

    protected ItemMeltavoProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textHeader
    ) {
        // localFieldCount tells the base class how many observable fields the concrete binding may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.textHeader = textHeader;
    }

    public static ItemMeltavoProfileHeaderBinding inflate(LayoutInflater inflater) {
        // Delegates with the library's default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMeltavoProfileHeaderBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ru.rennonor.R.layout.item_meltavo_profile_header, null, false, component);
    }
    public static ItemMeltavoProfileHeaderBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMeltavoProfileHeaderBinding bind(View view, Object component) {
        // The view must come from item_meltavo_profile_header.
        return (ItemMeltavoProfileHeaderBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.ru.rennonor.R.layout.item_meltavo_profile_header);
    }
}
