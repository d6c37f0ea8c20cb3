/*
 * Abstract data-binding holder for fragment_favorite_category_detail. It exposes a toolbar, back
 * and detail images, a title and subtitle, a scroll view and a CoordinatorLayout, plus a
 * FavoriteCategoryViewModel variable. setViewModel is left to the concrete subclass, and
 * getViewModel only reads the protected mViewModel. The overloads without a component pass
 * DataBindingUtil's default component to ViewDataBinding, keyed by the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.favorite_category.FavoriteCategoryViewModel;

public abstract class FavoriteCategoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageDetail;

    /**
     * This stays null until a subclass assigns it, and getViewModel returns whatever is stored
     * here.
     */
    protected FavoriteCategoryViewModel mViewModel;

    /**
     * Views are taken by position in an order unlike the field order. imageBack and imageDetail
     * are both ImageViews, so swapping the first and fourth view arguments compiles but binds the
     * wrong images.
     */
    protected FavoriteCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageBack, CoordinatorLayout coordinatorLayout, TextView titleText
            , ImageView imageDetail, ScrollView scrollView, TextView subtitleText
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.imageDetail = imageDetail;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    /**
     * What storing a model triggers is decided by the concrete binding; this class only reads the
     * stored value back.
     */
    public abstract void setViewModel(@Nullable FavoriteCategoryViewModel viewModel);

    @Nullable
    public FavoriteCategoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FavoriteCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FavoriteCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // The view is built with no parent and left detached; the caller places getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_category_detail, null, false, component);
    }

    public static FavoriteCategoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_favorite_category_detail.
        return (FavoriteCategoryDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_favorite_category_detail);
    }
}
