/*
 * Binds a card layout with title, subtitle, label, logo, description, container, amount and action
 * views, exposing them as final fields. inflate hands off to inflateComponent, which ends in
 * ViewDataBinding.inflateInternal with this layout id. bind routes an existing view through
 * ViewDataBinding.bind. In both cases the library, not this class, creates the concrete instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

/**
 * Binding for R.layout.fragment_meltavo_cards. Its inflate overloads take no parent, so a view
 * inflated here always starts detached.
 */
public abstract class MeltavoCardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView action;

  /**
   * Stores views resolved by the concrete subclass; _localFieldCount passes straight to the base
   * class and sizes its observable-field tracking.
   */
  protected MeltavoCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, TextView label, ImageView logo, TextView description,
      ConstraintLayout container, TextView amount, TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.label = label;
    this.logo = logo;
    this.description = description;
    this.container = container;
    this.amount = amount;
    this.action = action;
  }

  @NonNull
  @Deprecated
  public static MeltavoCardsBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_meltavo_cards. The layout id selects the concrete
    // binding created for it.
    return (MeltavoCardsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_meltavo_cards);
  }

  @NonNull
  public static MeltavoCardsBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, the same one inflate passes.
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeltavoCardsBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root also gets no layout params from one; whoever adds it to a
    // container has to supply them.
    return ViewDataBinding.<MeltavoCardsBinding>inflateInternal(inflater, R.layout.fragment_meltavo_cards, null, false, component);
  }

  @NonNull
  public static MeltavoCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
