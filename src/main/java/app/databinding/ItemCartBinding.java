/*
 * Typed view holder for the item_cart layout, with five text views and a cover image and no data
 * variables. Callers fill the views themselves; inflate and bind defer to the data binding
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class ItemCartBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;
    public final android.widget.ImageView imageCover;
    public final android.widget.TextView textThird;
    public final android.widget.TextView textFourth;
    public final android.widget.TextView textFifth;

    /**
     * The arguments arrive in the order the concrete binding passes them, and each one is stored
     * in the matching final field.
     */
    protected ItemCartBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
        , android.widget.ImageView imageCover
        , android.widget.TextView textThird
        , android.widget.TextView textFourth
        , android.widget.TextView textFifth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.imageCover = imageCover;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    public static ItemCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCartBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so a list adapter or other caller must
        // attach the root itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ru.rennonor.R.layout.item_cart, null, false, component);
    }
    public static ItemCartBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCartBinding bind(View view, Object component) {
        // The cast holds only when the view is the root of an item_cart layout.
        return (ItemCartBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.ru.rennonor.R.layout.item_cart);
    }
}
