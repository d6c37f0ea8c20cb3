/*
 * Holds the image view and recycler view of fragment_personal_offers2 for typed access, with no
 * bindable variables. Instances come from inflating that layout or from binding a view already
 * built from it. The plain factories pass DataBindingUtil's default component to the
 * component-taking ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class PersonalOffers2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;


    /**
     * Both views are stored once in final fields; the field count sizes the base class's table of
     * observed values.
     */
    protected PersonalOffers2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Deprecated
    public static PersonalOffers2Binding bindWithComponent(@NonNull View v,
        Object component) {
        // The cast holds only when v was inflated from fragment_personal_offers2.
        return (PersonalOffers2Binding) ViewDataBinding.bind(component, v, R.layout.fragment_personal_offers2);
    }

    @NonNull
    public static PersonalOffers2Binding bind(@NonNull View v) {
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static PersonalOffers2Binding inflateWithComponent(
        @NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and unattached, so the caller places the root view.
        return (PersonalOffers2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_offers2, null, false, component);
    }


    @NonNull
    public static PersonalOffers2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, null unless one was registered with DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
