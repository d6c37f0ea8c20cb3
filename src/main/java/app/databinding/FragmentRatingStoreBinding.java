/*
 * Gives typed access to the views of fragment_rating_store and carries a product details view
 * model as its only data variable. Concrete bindings must implement setViewModel to accept that
 * model. The static inflate and bind methods build an instance from the layout through the data
 * binding library, using the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class FragmentRatingStoreBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.Button buttonFirst;
    public final android.widget.Button buttonSecond;
    public final android.widget.ImageView imageIcon;
    public final me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar;
    public final android.widget.TextView textRating;
    public final android.widget.LinearLayout layoutRating;
    public final android.widget.TextView textReviews;
    public final android.widget.TextView textPrice;
    public final android.widget.TextView textTitle;

    // variables
    protected com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel viewModel;

    protected FragmentRatingStoreBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button buttonFirst
        , android.widget.Button buttonSecond
        , android.widget.ImageView imageIcon
        , me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar
        , android.widget.TextView textRating
        , android.widget.LinearLayout layoutRating
        , android.widget.TextView textReviews
        , android.widget.TextView textPrice
        , android.widget.TextView textTitle
    ) {
        // localFieldCount tells the base class how many observable fields the concrete binding may
        // register; the view references are then stored as given.
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.imageIcon = imageIcon;
        this.ratingBar = ratingBar;
        this.textRating = textRating;
        this.layoutRating = layoutRating;
        this.textReviews = textReviews;
        this.textPrice = textPrice;
        this.textTitle = textTitle;
    }
    /**
     * Each concrete binding must supply this setter; the protected viewModel field is where the
     * variable is held for it.
     */
    public abstract void setViewModel(com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel viewModel);

    public static FragmentRatingStoreBinding inflate(LayoutInflater inflater) {
        // The default component is used when the caller has none of its own.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRatingStoreBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the returned root must be placed by
        // the caller, for example by returning it from a fragment's view creation.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ru.rennonor.R.layout.fragment_rating_store, null, false, component);
    }
    public static FragmentRatingStoreBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRatingStoreBinding bind(View view, Object component) {
        // The cast holds only when the view is the root of a fragment_rating_store layout.
        return (FragmentRatingStoreBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.ru.rennonor.R.layout.fragment_rating_store);
    }
}
