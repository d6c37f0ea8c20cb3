/*
 * Exposes the offersImage and offersRecycler views of fragment_personal_offers as final fields and
 * declares no bindable variables. bind wraps an existing view tree and inflate builds a new one.
 * Both route through the deprecated component overloads with DataBindingUtil's default component
 * and cast what ViewDataBinding returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class FragmentPersonalOffersBinding extends ViewDataBinding {

  public final ImageView offersImage;

  public final RecyclerView offersRecycler;

  protected FragmentPersonalOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offersImage, RecyclerView offersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersImage = offersImage;
    this.offersRecycler = offersRecycler;
  }

  public static FragmentPersonalOffersBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonalOffersBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalOffersBinding bindWithComponent(View view,
      Object component) {
    return (FragmentPersonalOffersBinding)ViewDataBinding.bind(component, view, R.layout.fragment_personal_offers);
  }

  @Deprecated
  public static FragmentPersonalOffersBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // Inflates detached: with a null parent, the root's layout_width and layout_height are not
    // applied until a container adds it.
    return (FragmentPersonalOffersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_offers, null, false, component);
  }
}
