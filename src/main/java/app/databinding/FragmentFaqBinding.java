/*
 * Gives typed access to the five views of the fragment_faq layout and holds an
 * FAQFragmentViewModel for the concrete subclass to apply. Callers get an instance through bind or
 * inflate, which both pass DataBindingUtil's default component to the deprecated component
 * overloads. Those ask ViewDataBinding for the binding of R.layout.fragment_faq and cast it to
 * this type. What setViewModel does with the model is left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.faq.FAQFragmentViewModel;

public abstract class FragmentFaqBinding extends ViewDataBinding {

  public final CoordinatorLayout coordinatorLayout;

  public final TextView emptyText;

  public final ImageView emptyImage;

  public final RecyclerView faqRecycler;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until something stores a model here; getViewModel returns whatever is held, without
   * checking it.
   */
  protected FAQFragmentViewModel viewModel;

  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TextView emptyText, ImageView emptyImage,
      RecyclerView faqRecycler, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
    this.faqRecycler = faqRecycler;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(FAQFragmentViewModel viewModel);

  public FAQFragmentViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentFaqBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFaqBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding bindWithComponent(View view,
      Object component) {
    return (FragmentFaqBinding)ViewDataBinding.bind(component, view, R.layout.fragment_faq);
  }

  @Deprecated
  public static FragmentFaqBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // No parent is passed and attachToRoot is false, so the root's layout_ attributes are not
    // applied until a container adds the view.
    return (FragmentFaqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }
}
