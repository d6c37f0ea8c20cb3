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
 * Base binding for the shopping text input layout: container, edit text, and icons on either side.
 */
public abstract class ShoppingTextInputBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final EditText editText;

    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    /**
     * leadingIcon and trailingIcon share a type, so swapping them in a subclass call compiles. The
     * order must match.
     */
    protected ShoppingTextInputBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout container,
            EditText editText,
            ImageView leadingIcon,
            ImageView trailingIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.editText = editText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    @Deprecated
    public static ShoppingTextInputBinding bindInternal(
            View _root, Object _bindingComponent) {
        return (ShoppingTextInputBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.view_shopping_text_input_layout);
    }

    public static ShoppingTextInputBinding bind(View _root) {
        return bindInternal(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShoppingTextInputBinding inflateInternal(LayoutInflater _inflater,
                                                           Object _bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the root.
        return (ShoppingTextInputBinding)
                ViewDataBinding.inflateInternal(_inflater, R.layout.view_shopping_text_input_layout, null, false,
                        _bindingComponent);
    }

    public static ShoppingTextInputBinding inflate(LayoutInflater _inflater) {
        return inflateInternal(_inflater, DataBindingUtil.getDefaultComponent());
    }
}
