/*
 * Abstract data-binding base for fragment_shopping_items. It exposes twelve views as final fields,
 * among them a Group, a FloatingActionButton, a RecyclerView, a ShoppingTextInputLayout, a
 * CoordinatorLayout, a SwipeRefreshLayout and a Toolbar. It also holds a ShoppingItemsViewModel
 * for binding expressions. bind and inflate use the default binding component through deprecated
 * internal variants. setViewModel is left to the concrete subclass, which stores the view model
 * that getViewModel returns and triggers a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.shopping_list_items.ShoppingItemsViewModel;
import com.ru.rennonor.view.ShoppingTextInputLayout;

public abstract class ShoppingItemsBinding extends ViewDataBinding {

    /**
     * Field name kept as declared; it refers to a ConstraintLayout Group, so visibility set on it
     * applies to all of its member views together.
     */
    public final Group editSoppingListNameGroup;
    public final FloatingActionButton fabAddShoppingList;
    public final ImageView imageViewBack;
    public final ImageView ivEdit;
    public final RecyclerView recyclerViewItems;
    public final ShoppingTextInputLayout inputLayoutSearch;
    public final CoordinatorLayout snackBarContainer;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final TextView tvDescription;
    public final TextView tvDone;
    public final TextView textViewCount;
    /**
     * Stays null until setViewModel is called; the concrete subclass is expected to assign it
     * there.
     */
    protected ShoppingItemsViewModel viewModel;

    /**
     * Views arrive by position, with two ImageViews (imageViewBack, ivEdit) and three TextViews
     * (tvDescription, tvDone, textViewCount). Same-typed arguments in the wrong order still
     * compile but wire the wrong view.
     */
    protected ShoppingItemsBinding(Object bindingComponent, View root, int localFieldCount
                                                         , Group editSoppingListNameGroup
                                                         , FloatingActionButton fabAddShoppingList
                                                         , ImageView imageViewBack
                                                         , ImageView ivEdit
                                                         , RecyclerView recyclerViewItems
                                                         , ShoppingTextInputLayout inputLayoutSearch
                                                         , CoordinatorLayout snackBarContainer
                                                         , SwipeRefreshLayout swipeRefreshLayout
                                                         , Toolbar toolbar
                                                         , TextView tvDescription
                                                         , TextView tvDone
                                                         , TextView textViewCount
                                                         ) {
        super(bindingComponent, root, localFieldCount);
        this.editSoppingListNameGroup = editSoppingListNameGroup;
        this.fabAddShoppingList = fabAddShoppingList;
        this.imageViewBack = imageViewBack;
        this.ivEdit = ivEdit;
        this.recyclerViewItems = recyclerViewItems;
        this.inputLayoutSearch = inputLayoutSearch;
        this.snackBarContainer = snackBarContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvDone = tvDone;
        this.textViewCount = textViewCount;
    }
    @Deprecated
    public static ShoppingItemsBinding bindInternal(View root, Object bindingComponent) {
        return (ShoppingItemsBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_shopping_items);
    }

    public static ShoppingItemsBinding bind(View root) {
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShoppingItemsBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached from any parent, so the fragment attaches or returns the root.
        return (ShoppingItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_items, null, false, bindingComponent);
    }

    public static ShoppingItemsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract because only the concrete subclass knows which dirty bits and rebind steps a new
     * view model requires.
     */
    public abstract void setViewModel(ShoppingItemsViewModel ViewModel);
    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    public ShoppingItemsViewModel getViewModel() {
        return viewModel;
    }
}
