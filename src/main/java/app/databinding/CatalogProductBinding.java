/*
 * Holds typed references to the six views of the item_catalog_product layout: three text views,
 * two price views and one image view. Callers get them without looking views up by id. The class
 * is abstract, so every instance is a subclass that passes its views through the protected
 * constructor. Instances come from the static factories, which either inflate the layout or bind a
 * view already built from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.view.ProductPriceView;

public abstract class CatalogProductBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final ProductPriceView firstPriceView;
    @NonNull
    public final ProductPriceView secondPriceView;
    @NonNull
    public final AppCompatTextView thirdTextView;
    @NonNull
    public final AppCompatImageView imageView;


    /**
     * The local field count sizes the base class's table of observed values. The view arguments
     * are stored once in final fields, so each field refers to the same view for the life of the
     * binding.
     */
    protected CatalogProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView firstTextView, AppCompatTextView secondTextView,
        ProductPriceView firstPriceView, ProductPriceView secondPriceView,
        AppCompatTextView thirdTextView, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstPriceView = firstPriceView;
        this.secondPriceView = secondPriceView;
        this.thirdTextView = thirdTextView;
        this.imageView = imageView;
    }

    @NonNull
    @Deprecated
    public static CatalogProductBinding bindWithComponent(@NonNull View v,
        Object component) {
        // The binding is produced for the item_catalog_product layout, and the cast holds only
        // when v was inflated from that layout.
        return (CatalogProductBinding) ViewDataBinding.bind(component, v, R.layout.item_catalog_product);
    }

    @NonNull
    public static CatalogProductBinding bind(@NonNull View v) {
        // getDefaultComponent returns whatever component was registered with setDefaultComponent,
        // which is null if none was.
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static CatalogProductBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToRoot false, so the root gets no parent-derived
        // layout params and the caller must add it to a container itself.
        return (CatalogProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_catalog_product, null, false, component);
    }


    @NonNull
    public static CatalogProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path as inflateWithComponent, fed with the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
