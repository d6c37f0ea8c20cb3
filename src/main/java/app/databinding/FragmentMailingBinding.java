/*
 * Abstract data-binding holder for fragment_mailing. It exposes a back image, title, subtitle,
 * toolbar, RecyclerView, SwipeRefreshLayout and empty-state text, plus a MailingFragmentViewModel
 * variable. setViewModel is left to the concrete subclass, and getViewModel only reads mViewModel.
 * The overloads without a component pass DataBindingUtil's default component to ViewDataBinding,
 * keyed by the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.mailing.MailingFragmentViewModel;

public abstract class FragmentMailingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * This stays null until a subclass assigns it through setViewModel.
     */
    protected MailingFragmentViewModel mViewModel;

    /**
     * The three TextViews arrive as the second, fifth and seventh view arguments (title,
     * emptyText, subtitle). Swapping any two compiles but shows text in the wrong view.
     */
    protected FragmentMailingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageBack, TextView title, RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefresh, TextView emptyText, Toolbar toolbar
            , TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.title = title;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
    }

    @Nullable
    public MailingFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding implements this; getViewModel reflects the change only once that
     * implementation stores the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable MailingFragmentViewModel viewModel);

    @NonNull
    public static FragmentMailingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMailingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // The view is built with no parent and left detached; the caller adds getRoot() to its
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mailing, null, false, component);
    }

    public static FragmentMailingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMailingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_mailing.
        return (FragmentMailingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mailing);
    }
}
