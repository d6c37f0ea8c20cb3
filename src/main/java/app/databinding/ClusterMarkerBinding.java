/*
 * Abstract data-binding base for layout_markers_cluster, exposing the count text view as a final
 * field. bind and inflate pass the default binding component to deprecated internal variants,
 * which return the cast ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

public abstract class ClusterMarkerBinding extends ViewDataBinding {

    public final TextView textViewCount;

    /**
     * The only view parameter is textViewCount, stored once and never reassigned.
     */
    protected ClusterMarkerBinding(Object bindingComponent, View root, int localFieldCount
                                                         , TextView textViewCount
                                                         ) {
        super(bindingComponent, root, localFieldCount);
        this.textViewCount = textViewCount;
    }
    @Deprecated
    public static ClusterMarkerBinding bindInternal(View root, Object bindingComponent) {
        return (ClusterMarkerBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_markers_cluster);
    }

    public static ClusterMarkerBinding bind(View root) {
        return bindInternal(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClusterMarkerBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the caller decides where the root view goes.
        return (ClusterMarkerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_markers_cluster, null, false, bindingComponent);
    }

    public static ClusterMarkerBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }
}
