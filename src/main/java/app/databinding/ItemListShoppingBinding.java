/*
 * Abstract binding for a shopping list item layout, exposing its status icon and three text views.
 * Its bind and inflate overloads use the default binding component unless one is passed. They
 * defer to ViewDataBinding helpers keyed on R.layout.item_list_shopping, which create the concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class ItemListShoppingBinding extends ViewDataBinding {
    public final ImageView statusIcon;
    public final TextView performedText;
    public final TextView countStatusText;
    public final TextView nameText;

    /**
     * Subclasses pass the views positionally in the order icon, performed text, count status text,
     * name text, which differs from their order in the layout's id map.
     */
    protected ItemListShoppingBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageView statusIcon, TextView performedText, TextView countStatusText,
                                      TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.performedText = performedText;
        this.countStatusText = countStatusText;
        this.nameText = nameText;
    }

    public static ItemListShoppingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListShoppingBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from R.layout.item_list_shopping.
        return (ItemListShoppingBinding) bind(component, view, R.layout.item_list_shopping);
    }

    public static ItemListShoppingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListShoppingBinding inflate(LayoutInflater inflater, Object component) {
        // The root is inflated without a parent and not attached, so the caller places it.
        return inflateInternal(inflater, R.layout.item_list_shopping, null, false, component);
    }

}
