/*
 * Holds references to the views of fragment_select_shop, including two nested bindings for
 * included bottom-sheet layouts alongside ordinary views such as the search field, tab layout,
 * toolbar and ViewPager2. It declares no data variables. The static inflate and bind methods
 * create or attach an instance through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class FragmentSelectShopBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final app.databinding.BottomSheetDialogSearchShopBinding tabsHolder;
    /**
     * Like tabsHolder, this field is a complete binding of an included layout rather than a single
     * view, so that layout's views are reached through its own fields.
     */
    public final app.databinding.BottomSheetDialogSelectShopBinding tabsHeader;
    public final android.widget.FrameLayout bottomSheetSearchShop;
    public final android.widget.FrameLayout bottomSheetSelectShop;
    public final android.widget.EditText search;
    public final com.google.android.material.textfield.TextInputLayout layoutSearch;
    public final com.ru.rennonor.util.view.CustomWidthTabLayout tabLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected FragmentSelectShopBinding(Object bindingComponent, View root, int localFieldCount
        , app.databinding.BottomSheetDialogSearchShopBinding tabsHolder
        , app.databinding.BottomSheetDialogSelectShopBinding tabsHeader
        , android.widget.FrameLayout bottomSheetSearchShop
        , android.widget.FrameLayout bottomSheetSelectShop
        , android.widget.EditText search
        , com.google.android.material.textfield.TextInputLayout layoutSearch
        , com.ru.rennonor.util.view.CustomWidthTabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // localFieldCount tells the base class how many observable fields the concrete binding may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.tabsHolder = tabsHolder;
        this.tabsHeader = tabsHeader;
        this.bottomSheetSearchShop = bottomSheetSearchShop;
        this.bottomSheetSelectShop = bottomSheetSelectShop;
        this.search = search;
        this.layoutSearch = layoutSearch;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static FragmentSelectShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectShopBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ru.rennonor.R.layout.fragment_select_shop, null, false, component);
    }
    public static FragmentSelectShopBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectShopBinding bind(View view, Object component) {
        // The cast holds only when the view is the root of a fragment_select_shop layout.
        return (FragmentSelectShopBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.ru.rennonor.R.layout.fragment_select_shop);
    }
}
