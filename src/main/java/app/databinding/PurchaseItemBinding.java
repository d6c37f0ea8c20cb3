/*
 * Declares the abstract binding for the item_purchase layout, holding ten views: name, quantity,
 * price, old price, discount, count and title text, plus a container, a card and a
 * ProductPriceView. Static bind and inflate methods create it through ViewDataBinding using the
 * default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.view.ProductPriceView;

/**
 * Declares no variables, so instances only give typed access to the views.
 */
public abstract class PurchaseItemBinding extends ViewDataBinding {

    public final TextView nameView;

    public final TextView quantityView;
    public final TextView priceView;

    public final LinearLayout container;

    public final TextView oldPriceView;

    public final TextView discountView;

    public final TextView countView;

    public final CardView cardView;
    public final ProductPriceView productPriceView;

    public final TextView titleView;

    /**
     * Seven of the ten parameters are TextViews, so a subclass that passes them out of order still
     * compiles but wires the wrong views; the order must match.
     */
    protected PurchaseItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView nameView,
            TextView quantityView,
            TextView priceView,
            LinearLayout container,
            TextView oldPriceView,
            TextView discountView,
            TextView countView,
            CardView cardView,
            ProductPriceView productPriceView,
            TextView titleView
    ) {
        // The base class uses _localFieldCount to size the observer slots that a subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.quantityView = quantityView;
        this.priceView = priceView;
        this.container = container;
        this.oldPriceView = oldPriceView;
        this.discountView = discountView;
        this.countView = countView;
        this.cardView = cardView;
        this.productPriceView = productPriceView;
        this.titleView = titleView;
    }

    @Deprecated
    public static PurchaseItemBinding bindInternal(
            View _root, Object _bindingComponent) {
        // ViewDataBinding.bind expects the root to come from R.layout.item_purchase and returns
        // the generated binding, which is cast to this type.
        return (PurchaseItemBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.item_purchase);
    }

    public static PurchaseItemBinding bind(View _root) {
        // Uses the default component from DataBindingUtil.
        return bindInternal(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchaseItemBinding inflateInternal(LayoutInflater _inflater,
                                                      Object _bindingComponent) {
        // Inflates with no parent and without attaching, which suits list rows that the caller
        // adds itself.
        return (PurchaseItemBinding)
                ViewDataBinding.inflateInternal(_inflater, R.layout.item_purchase, null, false,
                        _bindingComponent);
    }

    /**
     * Uses the default component; inflateInternal can pass another.
     */
    public static PurchaseItemBinding inflate(LayoutInflater _inflater) {
        return inflateInternal(_inflater, DataBindingUtil.getDefaultComponent());
    }
}
