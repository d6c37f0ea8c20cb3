/*
 * Declares the abstract binding for the fragment_meltavo_profile layout and holds references to
 * its back button, container, done label, scroll view and title. Static bind and inflate methods
 * create it through ViewDataBinding using the default DataBindingComponent. The Internal variants
 * take an explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

/**
 * Holds no variables and declares no setters, so subclasses only supply the view references.
 */
public abstract class MeltavoProfileFragmentBinding extends ViewDataBinding {

    public final ImageView btnBack;

    public final LinearLayout container;

    public final TextView done;

    public final NestedScrollView scrollView;

    public final TextView toolbarTitle;

    protected MeltavoProfileFragmentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView btnBack,
            LinearLayout container,
            TextView done,
            NestedScrollView scrollView,
            TextView toolbarTitle
    ) {
        // _localFieldCount tells the base class how many observable slots a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.container = container;
        this.done = done;
        this.scrollView = scrollView;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * ViewDataBinding.bind checks the existing root against R.layout.fragment_meltavo_profile and
     * returns the matching generated binding, which is then cast to this base type.
     */
    @Deprecated
    public static MeltavoProfileFragmentBinding bindInternal(
            View _root, Object _bindingComponent) {
        return (MeltavoProfileFragmentBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.fragment_meltavo_profile);
    }

    public static MeltavoProfileFragmentBinding bind(View _root) {
        return bindInternal(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeltavoProfileFragmentBinding inflateInternal(LayoutInflater _inflater,
                                                               Object _bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller must add getRoot()
        // to its own hierarchy.
        return (MeltavoProfileFragmentBinding)
                ViewDataBinding.inflateInternal(_inflater, R.layout.fragment_meltavo_profile, null, false,
                        _bindingComponent);
    }

    /**
     * Uses DataBindingUtil's default component; inflateInternal can be used to pass a different
     * one.
     */
    public static MeltavoProfileFragmentBinding inflate(LayoutInflater _inflater) {
        return inflateInternal(_inflater, DataBindingUtil.getDefaultComponent());
    }
}
