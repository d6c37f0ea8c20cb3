/*
 * Binds one store's details into the shops bottom-sheet views: text and icons from a
 * StorePropertyDTOEntity, plus two LiveData strings from a StoresViewModel. Setters and LiveData
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock, then refreshes each view whose mask matches a set bit. The
 * view model's distanceLabel and shopAddress LiveData are observed through registration slots 0
 * and 1, which onFieldChange maps back to dirty bits. The constructor's invalidateAll sets the
 * invalidate-all bit so that the first pass fills every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ru.rennonor.ui.main.fragment.shop.StoresViewModel;
import com.ru.rennonor.view.SquareImageView;
import com.rennonor.data.model.entity.StorePropertyDTOEntity;

/**
 * Extends ShopsBottomSheetBinding, whose fields hold the views and the storeProperty and
 * storesViewModel variables that this class assigns and reads.
 */
@SuppressWarnings("unchecked")
public class StoreDetailsBinding extends ShopsBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps views found by id to slots 12 through 21 of the bindings array. Slot 0 is the root,
        // and slots 1 through 11 are filled from the views' binding tags.
        sViewsWithIds.put(com.ru.rennonor.R.id.divider, 12);
        sViewsWithIds.put(com.ru.rennonor.R.id.btn_close, 13);
        sViewsWithIds.put(com.ru.rennonor.R.id.distance_layout, 14);
        sViewsWithIds.put(com.ru.rennonor.R.id.distance_button, 15);
        sViewsWithIds.put(com.ru.rennonor.R.id.alco_layout, 16);
        sViewsWithIds.put(com.ru.rennonor.R.id.atm_layout, 17);
        sViewsWithIds.put(com.ru.rennonor.R.id.pharmacy_layout, 18);
        sViewsWithIds.put(com.ru.rennonor.R.id.photo_title, 19);
        sViewsWithIds.put(com.ru.rennonor.R.id.photo1, 20);
        sViewsWithIds.put(com.ru.rennonor.R.id.photo2, 21);
    }

    /**
     * Kept here because bindings[2] is not passed to super. This view receives the same
     * distanceLabel text as addressText.
     */
    @NonNull
    private final TextView titleText2;

    /**
     * The alcohol, pharmacy and atm strings must equal this value to get the coloured icon.
     * Comparing from the constant's side makes a null property give false rather than throw.
     */
    @NonNull
    private static final String REQUIRE_0_VALUE = "\u0415\u0441\u0442\u044c";
    // Dirty Flag
    private long dirtyFlags = -1L;

    public StoreDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots, one for each index from the root at 0 to photo2 at 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private StoreDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which matches LiveData registration slots
        // 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[18]
            , (SquareImageView) bindings[20]
            , (SquareImageView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[4]);
        // Clears the binding tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.oldPriceText.setTag(null);
        this.storeInfoLayout.setTag(null);
        this.addressText.setTag(null);
        this.titleText2 = (TextView) bindings[2];
        this.titleText2.setTag(null);
        this.workHoursText.setTag(null);
        this.distanceText.setTag(null);
        this.linkText.setTag(null);
        this.addressTitleText.setTag(null);


        // Tags the root with this binding so the data-binding library can find the binding again
        // from the view.
        setRootTag(root);

        // Sets only the invalidate-all bit 0x10, which replaces the initial -1, so the first
        // executeBindings runs every branch that tests that bit.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x10 is part of every mask that
            // executeBindings tests (0x14, 0x1b, 0x19 and 0x1a).
            dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if any part of the bindings in the layout have been updated and
     * need to be refreshed on the next frame. Specifically, this method will return
     * {@code true} if there is a value update or LiveData update pending the next time
     * {@link #executePendingBindings()} is run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration. Slot 0, the
        // distanceLabel LiveData, goes to onNameChanged, and slot 1, the shopAddress LiveData,
        // goes to onAddressChanged.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onAddressChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onAddressChanged(MutableLiveData<java.lang.String> Object, int fieldId) {
        // Only fieldId 0 sets bit 0x2 and reports a change, and returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is tested with mask 0x19, so only distanceLabel is re-read on the next pass.
     */
    private boolean onNameChanged(MutableLiveData<java.lang.String> Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setStoreProperty(@Nullable StorePropertyDTOEntity StoreProperty) {
        this.storeProperty = StoreProperty;
        synchronized(this) {
            // Bit 0x4 matches only the storeProperty mask 0x14, so the view model's LiveData is
            // not re-read.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setStoresViewModel(@Nullable StoresViewModel StoresViewModel) {
        this.storesViewModel = StoresViewModel;
        synchronized(this) {
            // Bit 0x8 matches masks 0x19 and 0x1a, so both LiveData are fetched again and
            // re-registered. It does not match 0x14, so the store-property views keep their
            // values.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being updated therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the fields into locals once, so the whole pass uses one storeProperty and one view
        // model.
        StorePropertyDTOEntity storeProperty = this.storeProperty;
        java.lang.String storePropertyLink = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxElemElseDrawableDrawableDArgs2 = null;
        java.lang.String storePropertyAlcohol = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxElemElseDrawableDrawableDArgs1 = null;
        StoresViewModel storesViewModel = this.storesViewModel;
        Drawable androidxDatabindingViewDataBindingSafeUnboxElemElseDrawableDrawableDArgs0 = null;
        java.lang.String storesViewModelName = null;
        java.lang.String storesViewModelAddress = null;
        java.lang.String storePropertyPharmacy = null;
        java.lang.String storePropertyOpeningHours = null;
        java.lang.String storePropertyAtm = null;
        boolean before_REQUIRE_1 = false;

        // 0x14 is storeProperty (0x4) or invalidate-all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null storeProperty every string stays null. The three equals checks then give
            // false, so the grey icons are chosen, and the link falls back to the fixed default
            // string further down.
            if (storeProperty != null) {
                // read storeProperty.alcohol
                storePropertyAlcohol = storeProperty.getAlcohol();
                // read storeProperty.openingHours
                storePropertyOpeningHours = storeProperty.getOpeningHours();
                // read storeProperty.pharmacy
                storePropertyPharmacy = storeProperty.getPharmacy();
                // read storeProperty.atm
                storePropertyAtm = storeProperty.getAtm();
                // read storeProperty.link
                storePropertyLink = storeProperty.getLink();
            }


            // read Boolean.valueOf(storeProperty.alcohol == REQUIRE_0_VALUE)
            boolean alcoholREQ_0 = REQUIRE_0_VALUE.equals(storePropertyAlcohol);
            // read Boolean.valueOf(storeProperty.pharmacy == REQUIRE_0_VALUE)
            boolean pharmacyREQ_0 = REQUIRE_0_VALUE.equals(storePropertyPharmacy);
            // read Boolean.valueOf(storeProperty.atm == REQUIRE_0_VALUE)
            boolean atmREQ_0 = REQUIRE_0_VALUE.equals(storePropertyAtm);
            // read Boolean.valueOf(storeProperty.link == null)
            before_REQUIRE_1 = (storePropertyLink) == (null);

            if((dirtyFlags & 0x14L) != 0) {
                if(alcoholREQ_0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(pharmacyREQ_0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(atmREQ_0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(before_REQUIRE_1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read Boolean.valueOf(storeProperty.alcohol == REQUIRE_0_VALUE) ? @drawable/ic_alcohol : @drawable/ic_alcohol_grey
            androidxDatabindingViewDataBindingSafeUnboxElemElseDrawableDrawableDArgs1 = alcoholREQ_0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.subtitleText.getContext(), com.ru.rennonor.R.drawable.ic_alcohol) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.subtitleText.getContext(), com.ru.rennonor.R.drawable.ic_alcohol_grey);
            // read Boolean.valueOf(storeProperty.pharmacy == REQUIRE_0_VALUE) ? @drawable/ic_pharmacy : @drawable/ic_pharmacy_grey
            androidxDatabindingViewDataBindingSafeUnboxElemElseDrawableDrawableDArgs2 = pharmacyREQ_0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.workHoursText.getContext(), com.ru.rennonor.R.drawable.ic_pharmacy) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.workHoursText.getContext(), com.ru.rennonor.R.drawable.ic_pharmacy_grey);
            // read Boolean.valueOf(storeProperty.atm == REQUIRE_0_VALUE) ? @drawable/ic_atm : @drawable/ic_atm_grey
            androidxDatabindingViewDataBindingSafeUnboxElemElseDrawableDrawableDArgs0 = atmREQ_0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.discountText.getContext(), com.ru.rennonor.R.drawable.ic_atm) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.discountText.getContext(), com.ru.rennonor.R.drawable.ic_atm_grey);
        }
        // 0x1b covers both LiveData bits, the view-model bit and invalidate-all. The inner checks
        // split it into 0x19 for distanceLabel and 0x1a for shopAddress.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<java.lang.String> storesViewModelNameLiveData = null;
                    if (storesViewModel != null) {
                        // read storesViewModel.distanceLabel
                        storesViewModelNameLiveData = storesViewModel.getDistanceLabel();
                    }
                    // Registering even a null LiveData replaces whatever slot 0 observed before,
                    // so a new or cleared view model stops updates from the old one.
                    updateLiveDataRegistration(0, storesViewModelNameLiveData);
                    if (storesViewModelNameLiveData != null) {
                        // getValue() reads the current value directly, and later changes arrive
                        // through onFieldChange.
                        storesViewModelName = storesViewModelNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<java.lang.String> storesViewModelAddressLiveData = null;
                    if (storesViewModel != null) {
                        // read storesViewModel.shopAddress
                        storesViewModelAddressLiveData = storesViewModel.getShopAddress();
                    }
                    updateLiveDataRegistration(1, storesViewModelAddressLiveData);
                    if (storesViewModelAddressLiveData != null) {
                        storesViewModelAddress = storesViewModelAddressLiveData.getValue();
                    }
            }
        }
        // before_REQUIRE_1 is set only in the first branch, which uses this same mask, so it can
        // be true here only when that branch ran.
        if ((dirtyFlags & 0x14L) != 0) {

                // read Boolean.valueOf(storeProperty.link == null) ? default link : storeProperty.link
                if (before_REQUIRE_1) {
                    storePropertyLink = "https://www.shop.example";
                }
        }
        // Each group of setters runs under the same mask as the code that computed its values. A
        // view is therefore never set from a local left at its null default because its branch was
        // skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, storesViewModelAddress);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Each drawable was loaded with the Context of the view it decorates, so resources
            // resolve with that view's theme.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxElemElseDrawableDrawableDArgs1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, storePropertyAlcohol);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.discountText, androidxDatabindingViewDataBindingSafeUnboxElemElseDrawableDrawableDArgs0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, storePropertyAtm);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.workHoursText, androidxDatabindingViewDataBindingSafeUnboxElemElseDrawableDrawableDArgs2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, storePropertyPharmacy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, storePropertyLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTitleText, storePropertyOpeningHours);
        }
        // addressText and titleText2 both show the distanceLabel value.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, storesViewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, storesViewModelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): storesViewModel.distanceLabel
        flag 1 (0x2L): storesViewModel.shopAddress
        flag 2 (0x4L): storeProperty
        flag 3 (0x8L): storesViewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): storeProperty.alcohol != REQUIRE_0_VALUE
        flag 6 (0x40L): storeProperty.alcohol == REQUIRE_0_VALUE
        flag 7 (0x80L): storeProperty.pharmacy != REQUIRE_0_VALUE
        flag 8 (0x100L): storeProperty.pharmacy == REQUIRE_0_VALUE
        flag 9 (0x200L): storeProperty.atm != REQUIRE_0_VALUE
        flag 10 (0x400L): storeProperty.atm == REQUIRE_0_VALUE
        flag 11 (0x800L): storeProperty.link != null
        flag 12 (0x1000L): storeProperty.link == null
    flag mapping end*/
}
