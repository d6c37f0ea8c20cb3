/*
 * Exposes the search field and its layout, a CustomWidthTabLayout, the toolbar and a ViewPager2
 * from fragment_shops. Unlike the single-argument inflate, the three-argument overload forwards a
 * parent and an attach flag, so the root's layout params are resolved against that parent. Each
 * public factory supplies DataBindingUtil's default component to the matching deprecated overload,
 * which calls ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.ru.rennonor.R;
import com.ru.rennonor.util.view.CustomWidthTabLayout;

public abstract class FragmentShopsBinding extends ViewDataBinding {

  public final EditText search;

  public final TextInputLayout searchLayout;

  public final CustomWidthTabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  protected FragmentShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText search, TextInputLayout searchLayout, CustomWidthTabLayout tabLayout,
      Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static FragmentShopsBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShopsBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * From Fragment.onCreateView pass attachToRoot false, because the fragment manager adds the
   * returned view itself; root is then used only to build layout params.
   */
  public static FragmentShopsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopsBinding bindWithComponent(View view,
      Object component) {
    return (FragmentShopsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shops);
  }

  @Deprecated
  public static FragmentShopsBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // With a null parent, layout params declared on the root are not applied at inflation.
    return (FragmentShopsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shops, null, false, component);
  }

  @Deprecated
  public static FragmentShopsBinding inflateWithRootAndComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentShopsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shops, root, attachToRoot, component);
  }
}
