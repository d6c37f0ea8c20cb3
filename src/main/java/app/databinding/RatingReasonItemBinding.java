/*
 * Abstract base for the item_rating_reason row: it holds the row's container and text view and has
 * no variables. inflate creates the row detached from any parent, and bind wraps a root that is
 * already inflated. The one-argument forms pass DataBindingUtil's default component to the
 * two-argument forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class RatingReasonItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout reasonContainer;
    @NonNull
    public final TextView reasonText;

    protected RatingReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout reasonContainer, TextView reasonText) {
        // The parent binding is set up with the root and field count before the two view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonContainer = reasonContainer;
        this.reasonText = reasonText;
    }

    @NonNull
    public static RatingReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RatingReasonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attach false, the row comes back unattached, and the caller adds it,
        // for example to a list.
        return ViewDataBinding.<RatingReasonItemBinding>inflateInternal(inflater, R.layout.item_rating_reason, null, false, bindingComponent);
    }

    @NonNull
    public static RatingReasonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static RatingReasonItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of an item_rating_reason layout.
        return (RatingReasonItemBinding)bind(bindingComponent, view, R.layout.item_rating_reason);
    }
}
