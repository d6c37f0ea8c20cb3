/*
 * Binding base for item_value with one text view and a protected PropertyValueDTO variable named
 * propertyValue. Unlike the rating store binding it declares no setter for that variable. inflate
 * and bind delegate to the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class ItemValueBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView textValue;

    // variables
    protected com.rennonor.data.model.remote.common_model.PropertyValueDTO propertyValue;

    protected ItemValueBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textValue = textValue;
    }

    public static ItemValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemValueBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ru.rennonor.R.layout.item_value, null, false, component);
    }
    public static ItemValueBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemValueBinding bind(View view, Object component) {
        // The cast holds only when the view is the root of an item_value layout.
        return (ItemValueBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.ru.rennonor.R.layout.item_value);
    }
}
