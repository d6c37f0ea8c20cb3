// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    /** Mappers of the libraries whose layouts this module may use. */
    public List<DataBinderMapper> collectDataBinderMappers() {
        return Collections.emptyList();
    }
}
