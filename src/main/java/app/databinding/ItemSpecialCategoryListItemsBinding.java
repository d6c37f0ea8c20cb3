/*
 * Abstract binding for a special category list item layout, giving access to a title, a subtitle
 * and a nested RecyclerView. The static bind and inflate overloads fill in the default binding
 * component when none is passed. They call the ViewDataBinding helpers with
 * R.layout.item_special_category_list_items, which build the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class ItemSpecialCategoryListItemsBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView itemsRecycler;


    protected ItemSpecialCategoryListItemsBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView subtitleText, RecyclerView itemsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemsRecycler = itemsRecycler;
    }

    public static ItemSpecialCategoryListItemsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpecialCategoryListItemsBinding bind(View view,
            Object component) {
        // The cast holds only for a view inflated from R.layout.item_special_category_list_items.
        return (ItemSpecialCategoryListItemsBinding) bind(component, view, R.layout.item_special_category_list_items);
    }

    public static ItemSpecialCategoryListItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpecialCategoryListItemsBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with a null parent and no attach; with no parent supplied, the root gets no
        // layout params from a container, which matters for a list item.
        return inflateInternal(inflater, R.layout.item_special_category_list_items, null, false, component);
    }

}
