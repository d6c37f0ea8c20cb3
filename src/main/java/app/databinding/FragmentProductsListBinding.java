/*
 * Abstract data-binding holder for fragment_products_list. It exposes a sort-dialog
 * CoordinatorLayout, a container FrameLayout, two RecyclerViews, an image and a text view, plus a
 * ProductsListFragmentFragmentViewModel variable. It also holds the nested binding of an included
 * layout of type DialogSortByBinding. setViewModel is left to the concrete subclass, and
 * getViewModel only reads mViewModel. The overloads without a component pass DataBindingUtil's
 * default component to ViewDataBinding, keyed by the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_catalog.product_list.ProductsListFragmentFragmentViewModel;

public abstract class FragmentProductsListBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout bottomSheetSortDialog;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView products;
    @NonNull
    public final AppCompatTextView textView;
    /**
     * The included layout's own views are reached through this nested binding, not through fields
     * of this class.
     */
    @NonNull
    public final DialogSortByBinding includedToolbar;

    /**
     * This stays null until a subclass assigns it, and getViewModel returns whatever is stored
     * here.
     */
    protected ProductsListFragmentFragmentViewModel mViewModel;

    /**
     * recyclerView is the third argument and products the fifth. Both are RecyclerViews, so
     * swapping them compiles but binds the lists the wrong way round.
     */
    protected FragmentProductsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CoordinatorLayout bottomSheetSortDialog, FrameLayout container, RecyclerView recyclerView
            , AppCompatImageView imageView, RecyclerView products, AppCompatTextView textView
            , DialogSortByBinding includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetSortDialog = bottomSheetSortDialog;
        this.container = container;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.products = products;
        this.textView = textView;
        this.includedToolbar = includedToolbar;
    }

    @Nullable
    public ProductsListFragmentFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding implements this; getViewModel sees the model only after that
     * implementation writes mViewModel.
     */
    public abstract void setViewModel(@Nullable ProductsListFragmentFragmentViewModel viewModel);

    @NonNull
    public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // The view is built with no parent and left detached; the caller places getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products_list, null, false, component);
    }

    public static FragmentProductsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_products_list.
        return (FragmentProductsListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_products_list);
    }
}
