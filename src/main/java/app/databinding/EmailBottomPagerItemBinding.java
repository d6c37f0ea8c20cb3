/*
 * Holds eleven views of the email_bottom_pager_item layout as final public fields: four buttons,
 * an email input, an image, texts and two linear layouts. A concrete subclass fills these through
 * the protected constructor. bind wraps an inflated view and inflate creates one; both pass the
 * default binding component to the deprecated variants, which call ViewDataBinding's static
 * helpers with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class EmailBottomPagerItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLater;
    @NonNull
    public final Button btnLater2;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnNext2;
    @NonNull
    public final LinearLayout llActions;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final LinearLayout llFooter;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvEmailError;

    protected EmailBottomPagerItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnLater, Button btnLater2, Button btnNext, Button btnNext2,
        LinearLayout llActions, EditText editEmail, ImageView ivImage, TextView tvHeader,
        LinearLayout llFooter, TextView tvBody, TextView tvEmailError) {
        // Only the root and the observable slot count go to the base class. The views are kept
        // here as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnLater2 = btnLater2;
        this.btnNext = btnNext;
        this.btnNext2 = btnNext2;
        this.llActions = llActions;
        this.editEmail = editEmail;
        this.ivImage = ivImage;
        this.tvHeader = tvHeader;
        this.llFooter = llFooter;
        this.tvBody = tvBody;
        this.tvEmailError = tvEmailError;
    }

    @NonNull
    @Deprecated
    public static EmailBottomPagerItemBinding bindLegacy(@NonNull View view,
        @Nullable Object component) {
        // The cast expects the binding registered for this layout id to be of this type. The
        // component may be null.
        return (EmailBottomPagerItemBinding) ViewDataBinding.bind(component, view, R.layout.email_bottom_pager_item);
    }

    @NonNull
    public static EmailBottomPagerItemBinding bind(@NonNull View view) {
        // Reads the default component at call time and forwards it.
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmailBottomPagerItemBinding inflateLegacy(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attach false, the root comes back detached, and the caller is
        // responsible for adding it.
        return (EmailBottomPagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.email_bottom_pager_item, null, false, component);
    }

    @NonNull
    public static EmailBottomPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a new view tree each call.
        return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
    }
}
