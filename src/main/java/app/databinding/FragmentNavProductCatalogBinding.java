/*
 * Abstract binding for the product catalog host layout that holds references to its app bar,
 * toolbars, search area, result lists, loading and error frames and the nav host container. It
 * also holds two nested bindings, for a delivery banner and the info bottom sheet. Two view models
 * can be attached through abstract setters, and the concrete subclass stores them in the protected
 * fields. Every inflate and bind path ends in a ViewDataBinding helper called with
 * R.layout.fragment_nav_product_catalog and the default binding component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragmentViewModel;
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavFragmentViewModel;
import com.ru.rennonor.view.SearchToolbar;

public abstract class FragmentNavProductCatalogBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AppCompatTextView titleText;

    public final ConstraintLayout bodyLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final AppCompatImageView searchIcon;

    public final AppCompatImageView filterIcon;

    public final FragmentContainerView navHostFragment;

    public final FrameLayout overlayFrame;

    public final ConstraintLayout addressLayout;

    public final LinearLayout searchContainer;

    public final RecyclerView categoriesRecycler;

    public final AppCompatImageView backButtonIcon;

    public final AppCompatTextView actionText;

    public final AppCompatImageView clearIcon;

    public final FrameLayout errorFrame;

    public final AppCompatTextView counterText;

    public final RecyclerView resultProducts;

    public final SearchToolbar searchToolbar;

    public final Toolbar toolbar;

    /**
     * Nested binding for the banner part of the layout, so its own views are reached through this
     * field and not directly.
     */
    public final LayoutDeliveryBannerBinding layoutRennonorDostavkaBannerId;

    public final ProgressBar loadingProgress;

    public final AppCompatTextView subtitleText;

    /**
     * Nested binding for the info sheet inside this layout; its button and infoText are reached
     * through it.
     */
    public final BottomSheetDialogInfoBinding infoBottomSheet;

    /**
     * Holds the categories view model last passed to setCategoriesViewModel; it stays null until
     * that setter runs.
     */
    protected ProductCategoriesFragmentViewModel categoriesViewModel;

    /**
     * Holds the navigation host view model set through setNavViewModel; it is null before that
     * call.
     */
    protected ProductCatalogNavFragmentViewModel navViewModel;



    /**
     * The subclass passes views in this exact positional order, which differs from the field
     * declaration order, so adding or reordering a parameter must be matched in the caller.
     */
    protected FragmentNavProductCatalogBinding(Object bindingComponent, View root,
            int localFieldCount, AppBarLayout appBar,
            ConstraintLayout bodyLayout,
            FrameLayout overlayFrame,
            BottomSheetDialogInfoBinding infoBottomSheet,
            CollapsingToolbarLayout collapsingToolbar,
            ConstraintLayout addressLayout,
            CoordinatorLayout coordinatorLayout,
            AppCompatImageView backButtonIcon,
            AppCompatImageView searchIcon,
            AppCompatTextView titleText,
            LayoutDeliveryBannerBinding layoutRennonorDostavkaBannerId,
            AppCompatTextView subtitleText,
            FragmentContainerView navHostFragment,
            ProgressBar loadingProgress,
            FrameLayout errorFrame,
            RecyclerView categoriesRecycler,
            RecyclerView resultProducts,
            AppCompatImageView clearIcon,
            AppCompatImageView filterIcon,
            LinearLayout searchContainer,
            SearchToolbar searchToolbar,
            AppCompatTextView counterText,
            Toolbar toolbar,
            AppCompatTextView actionText) {

        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.bodyLayout = bodyLayout;
        this.overlayFrame = overlayFrame;
        this.infoBottomSheet = infoBottomSheet;
        this.collapsingToolbar = collapsingToolbar;
        this.addressLayout = addressLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.backButtonIcon = backButtonIcon;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.layoutRennonorDostavkaBannerId = layoutRennonorDostavkaBannerId;
        this.subtitleText = subtitleText;
        this.navHostFragment = navHostFragment;
        this.loadingProgress = loadingProgress;
        this.errorFrame = errorFrame;
        this.categoriesRecycler = categoriesRecycler;
        this.resultProducts = resultProducts;
        this.clearIcon = clearIcon;
        this.filterIcon = filterIcon;
        this.searchContainer = searchContainer;
        this.searchToolbar = searchToolbar;
        this.counterText = counterText;
        this.toolbar = toolbar;
        this.actionText = actionText;
    }

    public static FragmentNavProductCatalogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNavProductCatalogBinding bind(View view,
            Object component) {
        // The cast works only for a view inflated from R.layout.fragment_nav_product_catalog.
        return (FragmentNavProductCatalogBinding) bind(component, view, R.layout.fragment_nav_product_catalog);
    }

    /**
     * group supplies layout params, and attachToRoot decides whether the root is added to it. When attachToRoot is true,
     * the group is returned by the underlying inflate call and not the layout root.
     */
    public static FragmentNavProductCatalogBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot) {
        // Delegates to inflateInGroup with the default component, so the group and attach flag
        // reach inflateInternal unchanged.
        return inflateInGroup(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNavProductCatalogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNavProductCatalogBinding inflate(LayoutInflater inflater,
            Object component) {
        // Uses a null parent and no attach, so the root gets no layout params from a container.
        return inflateInternal(inflater, R.layout.fragment_nav_product_catalog, null, false, component);
    }

    @Deprecated
    public static FragmentNavProductCatalogBinding inflateInGroup(LayoutInflater inflater, ViewGroup group, boolean attachToRoot, Object component) {
        // Unlike the no-parent overload, the given group provides layout params and may receive
        // the root when attachToRoot is true.
        return inflateInternal(inflater, R.layout.fragment_nav_product_catalog, group, attachToRoot, component);
    }

    /**
     * Concrete implementations store the value in categoriesViewModel for use in binding
     * expressions.
     */
    public abstract void setCategoriesViewModel(ProductCategoriesFragmentViewModel categoriesViewModel);

    /**
     * Concrete implementations keep the value in navViewModel.
     */
    public abstract void setNavViewModel(ProductCatalogNavFragmentViewModel navViewModel);
}
