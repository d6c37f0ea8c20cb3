/*
 * Holds typed references to the title, description, divider and list views of the dialog_sort_by
 * layout. Static factories either inflate that layout detached or bind a view tree that already
 * exists. The plain overloads take DataBindingUtil's default component and forward it to their
 * deprecated twins, which cast the binding the library builds for that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class DialogSortByBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * A concrete subclass passes in the four views found in the layout; this constructor only
     * stores them.
     */
    protected DialogSortByBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView descriptionView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.appcompat.widget.AppCompatTextView titleView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.descriptionView = descriptionView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static DialogSortByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSortByBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the returned root has no parent; the
        // caller must place it in a dialog or container.
        return (DialogSortByBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sort_by, null, false, component);
    }

    @NonNull
    public static DialogSortByBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSortByBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a dialog_sort_by layout that is already inflated;
        // no new views are created.
        return (DialogSortByBinding) ViewDataBinding.bind(component, view, R.layout.dialog_sort_by);
    }
}
