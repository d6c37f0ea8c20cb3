/*
 * Abstract data binding base for the list layout that exposes nine of its views as final fields,
 * assigned once in the constructor from views a subclass passes in. The static bind and inflate
 * entry points fetch the default binding component and route through the deprecated
 * component-taking variants. Those variants delegate to ViewDataBinding's layout-id based helpers
 * and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ru.rennonor.R;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final RecyclerView recyclerView;

    public final RecyclerView list;

    public final ImageView image;

    public final NestedScrollView scrollView;

    public final TextView notifyFilterEmpty;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    /**
     * Arguments arrive in a different order from the field declarations, with image second and
     * before collapsingToolbar, so a subclass must pass its views in this parameter order.
     */
    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppBarLayout appBar, ImageView image,
                                CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView, RecyclerView list,
                                NestedScrollView scrollView, TextView notifyFilterEmpty, ProgressBar progressBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.image = image;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.list = list;
        this.scrollView = scrollView;
        this.notifyFilterEmpty = notifyFilterEmpty;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Deprecated
    public static ListLayoutBinding bindWithComponent(View root,
                                                      Object bindingComponent) {
        // Binds against R.layout.list_layout, and the cast assumes the binding produced for that
        // layout is a ListLayoutBinding.
        return (ListLayoutBinding)bind(bindingComponent, root, R.layout.list_layout);
    }

    public static ListLayoutBinding bind(View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListLayoutBinding inflateWithComponent(LayoutInflater inflater,
                                                         Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (ListLayoutBinding)inflateInternal(inflater, R.layout.list_layout, null, false, bindingComponent);
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
