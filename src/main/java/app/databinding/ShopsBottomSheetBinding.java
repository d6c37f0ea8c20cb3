/*
 * Abstract binding for the store details bottom sheet that holds its text, image and layout views,
 * plus two views found by id. A store property entity and a stores view model can be attached
 * through abstract setters, and concrete subclasses keep them in the protected fields. The bind
 * and inflate overloads default the binding component. They call the ViewDataBinding helpers with
 * R.layout.shops_bottom_sheet, which produce the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.shop.StoresViewModel;
import com.ru.rennonor.view.SquareImageView;
import com.rennonor.data.model.entity.StorePropertyDTOEntity;

public abstract class ShopsBottomSheetBinding extends ViewDataBinding {
    public final TextView priceText;

    public final ImageView closeButton;

    public final TextView addressText;

    public final TextView titleText;

    public final TextView nameText;

    public final TextView addressTitleText;

    public final SquareImageView photo1;

    public final TextView phoneText;

    public final TextView workHoursText;

    public final TextView linkText;

    public final LinearLayout priceLayout;

    public final LinearLayout discountLayout;

    public final TextView distanceText;

    public final TextView discountText;

    public final TextView subtitleText;

    public final SquareImageView photo2;

    public final TextView oldPriceText;

    public final LinearLayout distanceLayout;

    public final LinearLayout contactLayout;

    public final ImageView mapIcon;

    public final ConstraintLayout storeInfoLayout;

    /**
     * Unlike most fields, this is not passed in by a subclass; the constructor finds it by id in
     * the root.
     */
    public final View photosContainer;

    /**
     * Found by id in the root like photosContainer; findViewById gives null if the layout has no
     * view with that id.
     */
    public final View routeButton;

    /**
     * Holds the entity last passed to setStoreProperty; null until that setter runs.
     */
    protected StorePropertyDTOEntity storeProperty;

    /**
     * Holds the view model last given to setStoresViewModel; null before that call.
     */
    protected StoresViewModel storesViewModel;

    /**
     * Subclasses supply 21 views positionally in this parameter order, which is not the field
     * order, so any change here must be matched by the caller's argument list.
     */
    protected ShopsBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextView priceText,
                                      TextView addressText,
                                      TextView titleText,
                                      LinearLayout priceLayout,
                                      TextView nameText,
                                      TextView addressTitleText,
                                      LinearLayout contactLayout,
                                      ConstraintLayout storeInfoLayout,
                                      ImageView closeButton,
                                      TextView phoneText,
                                      TextView workHoursText,
                                      LinearLayout discountLayout,
                                      ImageView mapIcon,
                                      TextView linkText,
                                      TextView distanceText,
                                      LinearLayout distanceLayout,
                                      SquareImageView photo1,
                                      SquareImageView photo2,
                                      TextView discountText,
                                      TextView subtitleText,
                                      TextView oldPriceText) {
        super(bindingComponent, root, localFieldCount);
        this.priceText = priceText;
        this.addressText = addressText;
        this.titleText = titleText;
        this.nameText = nameText;
        this.addressTitleText = addressTitleText;
        this.photo1 = photo1;
        this.phoneText = phoneText;
        this.workHoursText = workHoursText;
        this.linkText = linkText;
        this.priceLayout = priceLayout;
        this.distanceText = distanceText;
        this.discountText = discountText;
        this.subtitleText = subtitleText;
        this.photo2 = photo2;
        this.oldPriceText = oldPriceText;
        this.discountLayout = discountLayout;
        this.distanceLayout = distanceLayout;
        this.contactLayout = contactLayout;
        this.closeButton = closeButton;
        this.storeInfoLayout = storeInfoLayout;
        this.mapIcon = mapIcon;
        // The lookup runs on the root after super returns, searching the root and its descendants
        // for each id.
        this.photosContainer = root.findViewById(R.id.photos_container);
        this.routeButton = root.findViewById(R.id.route_button);
    }

    public static ShopsBottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopsBottomSheetBinding bind(View view,
                                               Object component) {
        // The cast works only for a view inflated from R.layout.shops_bottom_sheet.
        return (ShopsBottomSheetBinding) bind(component, view, R.layout.shops_bottom_sheet);
    }

    public static ShopsBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopsBottomSheetBinding inflate(LayoutInflater inflater,
                                                  Object component) {
        // Inflates with no parent and no attach, leaving the caller to place the root view.
        return inflateInternal(inflater, R.layout.shops_bottom_sheet, null, false, component);
    }

    /**
     * Concrete implementations store the value in storeProperty for use by the layout.
     */
    public abstract void setStoreProperty(StorePropertyDTOEntity storeProperty);

    /**
     * Concrete implementations store the value in storesViewModel.
     */
    public abstract void setStoresViewModel(StoresViewModel storesViewModel);

}
