/*
 * Declares the abstract binding for the view_shopping_text_input_layout layout and exposes the
 * button container, the text field and the two side icons. Static bind and inflate methods create
 * it through ViewDataBinding using the default DataBindingComponent, and the Internal variants
 * take an explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

/**
 * Base binding for the shopping text input layout: buttonContainer, edit text, and icons on either side.
 */
public abstract class ShoppingTextInputBinding extends ViewDataBinding {

    public final LinearLayout buttonContainer;

    public final EditText etValue;

    public final ImageView ivCancel;

    public final ImageView ivNext;

    /**
     * ivCancel and ivNext share a type, so swapping them in a subclass call compiles. The
     * order must match.
     */
    protected ShoppingTextInputBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout buttonContainer,
            EditText etValue,
            ImageView ivCancel,
            ImageView ivNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.etValue = etValue;
        this.ivCancel = ivCancel;
        this.ivNext = ivNext;
    }

    @Deprecated
    public static ShoppingTextInputBinding bindInternal(
            View _root, Object _bindingComponent) {
        // ViewDataBinding.bind checks the root against R.layout.view_shopping_text_input_layout
        // and returns the matching generated binding, which is then cast to this base type.
        return (ShoppingTextInputBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.view_shopping_text_input_layout);
    }

    public static ShoppingTextInputBinding bind(View _root) {
        return bindInternal(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShoppingTextInputBinding inflateInternal(LayoutInflater _inflater,
                                                           Object _bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds getRoot() where it
        // is needed.
        return (ShoppingTextInputBinding)
                ViewDataBinding.inflateInternal(_inflater, R.layout.view_shopping_text_input_layout, null, false,
                        _bindingComponent);
    }

    /**
     * The default component comes from DataBindingUtil; inflateInternal lets a caller pass
     * another.
     */
    public static ShoppingTextInputBinding inflate(LayoutInflater _inflater) {
        return inflateInternal(_inflater, DataBindingUtil.getDefaultComponent());
    }
}
