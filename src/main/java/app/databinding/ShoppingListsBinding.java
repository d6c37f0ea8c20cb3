/*
 * Gives the shopping-lists screen typed access to its eleven views and a slot for its view model.
 * The views include a sort popup menu, a floating action button, a recycler view inside a
 * swipe-refresh layout, and a toolbar. A concrete subclass implements setViewModel, and
 * getViewModel returns whatever was last set, or null before that. Instances come from inflating
 * fragment_shopping_lists or binding a view already inflated from it. The plain factories pass
 * DataBindingUtil's default component to the component-taking ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.shopping_list.ShoppingListViewModel;
import com.ru.rennonor.view.ExpandableSortPopupMenu;

public abstract class ShoppingListsBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableSortPopupMenu sortPopupMenu;
    @NonNull
    public final FloatingActionButton floatingActionButton;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView secondTextView;

    @Bindable
    protected ShoppingListViewModel viewModel;

    /**
     * Parameters must arrive in this order; views of the same type, such as the two image views or
     * the two text views, are told apart only by position.
     */
    protected ShoppingListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExpandableSortPopupMenu sortPopupMenu, FloatingActionButton floatingActionButton,
        ImageView firstImageView, ImageView secondImageView, ConstraintLayout constraintLayout,
        RecyclerView recyclerView, CoordinatorLayout coordinatorLayout,
        SwipeRefreshLayout swipeRefreshLayout, TextView firstTextView, Toolbar toolbar,
        TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortPopupMenu = sortPopupMenu;
        this.floatingActionButton = floatingActionButton;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.firstTextView = firstTextView;
        this.toolbar = toolbar;
        this.secondTextView = secondTextView;
    }

    /**
     * Null is allowed by the contract, so implementations must handle the view model being
     * cleared.
     */
    public abstract void setViewModel(@Nullable ShoppingListViewModel viewModel);

    /**
     * Reads the field directly, so it reflects the most recent setViewModel call even before
     * pending bindings run.
     */
    @Nullable
    public ShoppingListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    @Deprecated
    public static ShoppingListsBinding bindWithComponent(@NonNull View v,
        Object component) {
        // The cast holds only when v was inflated from fragment_shopping_lists.
        return (ShoppingListsBinding) ViewDataBinding.bind(component, v, R.layout.fragment_shopping_lists);
    }

    @NonNull
    public static ShoppingListsBinding bind(@NonNull View v) {
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShoppingListsBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, Object component) {
        // Inflates with a null parent and unattached, so the root view gets no parent-derived
        // layout params until the caller adds it.
        return (ShoppingListsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_lists, null, false, component);
    }


    @NonNull
    public static ShoppingListsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, null unless one was registered with DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
