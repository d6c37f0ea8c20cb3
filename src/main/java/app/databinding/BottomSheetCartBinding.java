/*
 * Holds the ten views of the bottom_sheet_cart layout as final public fields, which a concrete
 * subclass fills through the protected constructor. The public bind and inflate use the default
 * binding component and forward to the deprecated component-taking variants, which call the
 * inherited ViewDataBinding helpers with the layout id. The fields and parameters carry no
 * nullability annotations here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ru.rennonor.R;

public abstract class BottomSheetCartBinding extends ViewDataBinding {
    public final Button cancelButton;

    public final FrameLayout cartContainer;

    public final ConstraintLayout cartLayout;

    public final RecyclerView itemsRecyclerView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView closeImage;

    public final TextView totalView;

    public final TextView countView;

    public final TextView priceView;

    protected BottomSheetCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button cancelButton, FrameLayout cartContainer,
                                      ConstraintLayout cartLayout, TextView titleView, TextView subtitleView,
                                      RecyclerView itemsRecyclerView, ImageView closeImage, TextView totalView,
                                      TextView countView, TextView priceView) {
        // The observable slot count goes to the base class. The ten views are stored in final
        // fields in constructor-parameter order, not layout order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.cartContainer = cartContainer;
        this.cartLayout = cartLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.closeImage = closeImage;
        this.totalView = totalView;
        this.countView = countView;
        this.priceView = priceView;
    }

    @Deprecated
    public static BottomSheetCartBinding bindWithComponent(View root,
                                                            Object bindingComponent) {
        // The three-argument call resolves to the inherited static ViewDataBinding.bind, not to
        // the one-argument bind below, so the two never call each other in a loop. The cast
        // expects the layout's registered binding to be of this type.
        return (BottomSheetCartBinding)bind(bindingComponent, root, R.layout.bottom_sheet_cart);
    }

    public static BottomSheetCartBinding bind(View root) {
        // Uses whatever default component DataBindingUtil holds at call time.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetCartBinding inflateWithComponent(LayoutInflater inflater,
                                                               Object bindingComponent) {
        // Null parent with attach false returns a detached root that the caller must add to a
        // container.
        return (BottomSheetCartBinding)inflateInternal(inflater, R.layout.bottom_sheet_cart, null, false, bindingComponent);
    }

    public static BottomSheetCartBinding inflate(LayoutInflater inflater) {
        // Inflates fresh each call; no instance is cached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
