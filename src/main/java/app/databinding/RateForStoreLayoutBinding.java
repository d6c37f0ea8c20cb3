/*
 * Abstract data-binding holder for rate_for_store_layout. It exposes a title, subtitle and
 * description text plus two star images, and declares no variables. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those leave inflation
 * and the lookup of the concrete binding to ViewDataBinding, keyed by the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class RateForStoreLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView starOne;
    @NonNull
    public final ImageView starTwo;

    /**
     * Views come by position in an order unlike the field order. starOne and starTwo are both
     * ImageViews, and title, subtitle and description are all TextViews, so swapping any of them
     * compiles but binds the wrong view.
     */
    protected RateForStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title, ImageView starOne, ImageView starTwo, TextView subtitle
            , TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.subtitle = subtitle;
        this.description = description;
    }

    @NonNull
    public static RateForStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RateForStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // The view is built with no parent and left detached; the caller adds getRoot() to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rate_for_store_layout, null, false, component);
    }

    public static RateForStoreLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RateForStoreLayoutBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The cast holds only for a view inflated from rate_for_store_layout.
        return (RateForStoreLayoutBinding) ViewDataBinding.bind(component, view, R.layout.rate_for_store_layout);
    }
}
