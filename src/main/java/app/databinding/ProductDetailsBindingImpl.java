/*
 * Binds the product details screen to its view model, turning fourteen LiveData values into text,
 * visibility and price settings on eight views. Setting the view model, or any change in an
 * observed LiveData, only sets a bit in a shared dirty mask under the object lock and asks for a
 * rebind. executeBindings later takes a copy of that mask and clears it, re-reads only the
 * LiveData whose bits are set, re-registers their observers and pushes the values into the views.
 * Bits 0 to 13 track the LiveData slots, bit 14 the view model itself and bit 15 a full
 * invalidation. A new view model therefore refreshes everything, while a single LiveData change
 * refreshes only its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ru.rennonor.R;

/**
 * The parent type declares the view fields and the viewModel field that this class fills and
 * reads.
 */
public class ProductDetailsBindingImpl extends FragmentProductDetailsBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These IDs cover the views without expressions, in slots 9 to 18. Slots 1 to 8 hold the
        // expression-bound views, which are found by the tags the constructor later clears, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.photos, 10);
        sViewsWithIds.put(R.id.rating_box, 11);
        sViewsWithIds.put(R.id.rating, 12);
        sViewsWithIds.put(R.id.rating_description, 13);
        sViewsWithIds.put(R.id.product_rating_label, 14);
        sViewsWithIds.put(R.id.rated_value, 15);
        sViewsWithIds.put(R.id.descriptionDivider, 16);
        sViewsWithIds.put(R.id.descriptionLabel, 17);
        sViewsWithIds.put(R.id.btn_close, 18);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with bit 15 alone.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, eight expression-bound views and ten views listed by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 14 reserves one observer slot per LiveData, numbered 0 to 13 to match
        // the cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.ru.rennonor.view.inputview.SmoothLoopingPager) bindings[10]
            , (com.ru.rennonor.view.ProductPriceView) bindings[5]
            , (com.ru.rennonor.view.ProductPriceView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // bindings
        this.availabilityText.setTag(null);
        // As with availabilityText above, the tags on the expression-bound views and the root are
        // cleared once the slots are mapped, leaving them free for other use.
        this.category.setTag(null);
        this.stockText.setTag(null);
        this.quantityText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.titleText.setTag(null);
        this.price.setTag(null);
        this.discountPrice.setTag(null);
        // Records this binding on the root so it can be retrieved from the view. invalidateAll
        // then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites any pending bits, which is harmless because every guard in
            // executeBindings includes 0x8000 in its mask. 0x8000 is also the only bit that
            // applies the fixed price styling.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit remains set, including bit 14 from setViewModel before the
            // scheduled pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other ID returns false, so the caller
        // knows the variable does not belong to this layout. Passing an object of the wrong type
        // for this ID throws ClassCastException at the cast.
        if (com.ru.rennonor.BR.viewModel == variableId) {
            setViewModel((com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel ViewModel) {
        // Stored before the flag is set, so the pass triggered by that bit reads the new instance.
        // A null view model is allowed and leaves every view with a null or default value.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 14 appears in every LiveData guard (masks 0xc0xx, 0xd000, 0xe000). So all
            // fourteen values are re-read from the new view model, and their observers move to its
            // LiveData.
            mDirtyFlags |= 0x4000L;
        }
        // Fires a property change with ID 16 to anyone observing this binding, before the rebind
        // is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the observer slot given to updateLiveDataRegistration, and each
        // handler sets the dirty bit equal to 1 shifted left by that slot; for example slot 5
        // (selectedTag) sets 0x20. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSizes((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelPhotos((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>>>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedTag((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsQuantityVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFeatureList((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>>>) object, fieldId);
            case 9 :
                return onChangeViewModelDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDiscountPrice((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 11 :
                return onChangeViewModelIsOldPrice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsDiscounted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTag(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> ViewModelSelectedTag, int fieldId) {
        // LiveData changes arrive with field ID 0, meaning the whole value changed. Returning true
        // tells the base class to schedule a rebind, while any other ID is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeatureList(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>>> ViewModelFeatureList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 8, featureList: bit 0x100, tested by the two 0xc100 guards.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2, isRefreshing: bit 0x4, which in the end drives only the category
                    // view's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQuantityVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsQuantityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDiscounted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDiscounted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 12, isDiscounted: bit 0x1000, matched by the 0xd000 guard (bits 15, 14
                    // and 12).
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOldPrice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOldPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotos(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>>> ViewModelPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 13, subtitle: bit 0x2000, matched by the 0xe000 guard (bits 15, 14 and
                    // 13).
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizes(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>>> ViewModelSizes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<java.lang.Double> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3, price: bit 0x8, so a price change re-reads only the price and calls
                    // setPrice on the price view.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPrice(androidx.lifecycle.LiveData<java.lang.Double> ViewModelDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The base class runs this when a scheduled rebind fires; it reads and applies only what the
     * copied dirty bits name.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, then work on the copy outside it. A change that arrives
        // mid-pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null and every unboxed copy starts false or 0.0, so a missing view
        // model or LiveData yields those defaults rather than a skipped update.
        kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>> viewModelFeatureListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsQuantityVisible = null;
        java.lang.Double viewModelPriceGetValue = null;
        java.lang.Double viewModelDiscountPriceGetValue = null;
        java.lang.String viewModelDescriptionTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>>> viewModelSizes = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>>> viewModelPhotos = null;
        kotlin.Pair<java.lang.String, java.lang.Integer> viewModelSelectedTagGetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>>> viewModelFeatureList = null;
        java.lang.Boolean viewModelIsQuantityVisibleGetValue = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> viewModelSelectedTag = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelPrice = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelDiscountPrice = null;
        java.lang.Boolean viewModelIsFavoriteGetValue = null;
        java.lang.Boolean viewModelIsDiscountedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionText = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDiscounted = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOldPrice = null;
        java.lang.Boolean viewModelIsOldPriceGetValue = null;

        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // at the same time.
        com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel viewModel = this.viewModel;
        kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>> viewModelSizesGetValue = null;
        kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>> viewModelPhotos_GetValue = null;
        // These hold the safeUnbox results: a null Boolean becomes false and a null Double becomes
        // 0.0. For example, an unset price LiveData shows as price 0.0.
        boolean viewModelIsFavoriteGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue = false;
        boolean viewModelIsRefreshingGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        double viewModelPriceGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelPriceGetValue = 0.0;
        boolean viewModelIsEmptyGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = false;
        boolean viewModelIsQuantityVisibleGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsQuantityVisibleGetValue = false;
        double viewModelDiscountPriceGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelDiscountPriceGetValue = 0.0;
        boolean viewModelIsOldPriceGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsOldPriceGetValue = false;
        boolean viewModelIsDiscountedGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsDiscountedGetValue = false;

        // 0xffff covers all sixteen dirty bits. Every value read below is nested inside this
        // check, and the view updates after it reuse the same guards.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Example: after isFavorite changes, dirtyFlags is 0x1. 0x1 & 0xc001 is nonzero, so
            // this block runs, while 0x1 & 0xc002 is zero, so sizes is not re-read.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite();
                    }
                    // Re-registers slot 0 on the LiveData just read and drops the observer on any
                    // previous one. With a null view model the slot is registered with null and
                    // observes nothing. LiveData updates are only observed once a lifecycle owner
                    // is set on the binding.
                    updateLiveDataRegistration(0, viewModelIsFavorite);


                // getValue can itself return null before the LiveData holds a value; safeUnbox
                // below turns that into false.
                if (viewModelIsFavorite != null) {
                    // read viewModel.isFavorite.getValue()
                    viewModelIsFavoriteGetValue = viewModelIsFavorite.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.getValue())
                viewModelIsFavoriteGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGetValue);
            }
            // Slot 1, sizes: its pair is passed unchanged to the title text formatter, so no
            // unboxing is needed.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sizes
                        viewModelSizes = viewModel.getSizes();
                    }
                    updateLiveDataRegistration(1, viewModelSizes);


                if (viewModelSizes != null) {
                    // read viewModel.sizes.getValue()
                    viewModelSizesGetValue = viewModelSizes.getValue();
                }
            }
            // Slot 2, isRefreshing, which ends up controlling the category view's visibility.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(2, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                viewModelIsRefreshingGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
            // Slot 3, price, unboxed to a primitive double for setPrice.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(3, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.getValue()
                    viewModelPriceGetValue = viewModelPrice.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.price.getValue())
                viewModelPriceGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceGetValue);
            }
            // Slot 4, photos: its pair value is formatted into quantityText.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photos
                        viewModelPhotos = viewModel.getPhotos();
                    }
                    updateLiveDataRegistration(4, viewModelPhotos);


                if (viewModelPhotos != null) {
                    // read viewModel.photos.getValue()
                    viewModelPhotos_GetValue = viewModelPhotos.getValue();
                }
            }
            // Slot 5, selectedTag: a string and integer pair passed to setTextOrNumber for
            // availabilityText.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTag
                        viewModelSelectedTag = viewModel.getSelectedTag();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedTag);


                if (viewModelSelectedTag != null) {
                    // read viewModel.selectedTag.getValue()
                    viewModelSelectedTagGetValue = viewModelSelectedTag.getValue();
                }
            }
            // Slot 6, isEmpty, unboxed to false when the view model or its value is null.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateLiveDataRegistration(6, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                viewModelIsEmptyGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
            }
            // Slot 7, isQuantityVisible, which sets titleText to visible or invisible.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isQuantityVisible
                        viewModelIsQuantityVisible = viewModel.isQuantityVisible();
                    }
                    updateLiveDataRegistration(7, viewModelIsQuantityVisible);


                if (viewModelIsQuantityVisible != null) {
                    // read viewModel.isQuantityVisible.getValue()
                    viewModelIsQuantityVisibleGetValue = viewModelIsQuantityVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isQuantityVisible.getValue())
                viewModelIsQuantityVisibleGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsQuantityVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsQuantityVisibleGetValue);
            }
            // Slot 8, featureList, formatted into the category text.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.featureList
                        viewModelFeatureList = viewModel.getFeatureList();
                    }
                    updateLiveDataRegistration(8, viewModelFeatureList);


                if (viewModelFeatureList != null) {
                    // read viewModel.featureList.getValue()
                    viewModelFeatureListGetValue = viewModelFeatureList.getValue();
                }
            }
            // Slot 9, descriptionText: a plain string, so it goes to setText with no unboxing.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    updateLiveDataRegistration(9, viewModelDescriptionText);


                if (viewModelDescriptionText != null) {
                    // read viewModel.descriptionText.getValue()
                    viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                }
            }
            // Slot 10, discountPrice, unboxed for the setPrice call on the discount price view.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountPrice
                        viewModelDiscountPrice = viewModel.getDiscountPrice();
                    }
                    updateLiveDataRegistration(10, viewModelDiscountPrice);


                if (viewModelDiscountPrice != null) {
                    // read viewModel.discountPrice.getValue()
                    viewModelDiscountPriceGetValue = viewModelDiscountPrice.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.discountPrice.getValue())
                viewModelDiscountPriceGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelDiscountPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountPriceGetValue);
            }
            // Slot 11, isOldPrice, which switches the price view between visible and invisible.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOldPrice
                        viewModelIsOldPrice = viewModel.isOldPrice();
                    }
                    updateLiveDataRegistration(11, viewModelIsOldPrice);


                if (viewModelIsOldPrice != null) {
                    // read viewModel.isOldPrice.getValue()
                    viewModelIsOldPriceGetValue = viewModelIsOldPrice.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOldPrice.getValue())
                viewModelIsOldPriceGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsOldPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOldPriceGetValue);
            }
            // Slot 12, isDiscounted. Mask 0xd000 is 0x8000 + 0x4000 + 0x1000, the same pattern as
            // the other masks.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDiscounted
                        viewModelIsDiscounted = viewModel.isDiscounted();
                    }
                    updateLiveDataRegistration(12, viewModelIsDiscounted);


                if (viewModelIsDiscounted != null) {
                    // read viewModel.isDiscounted.getValue()
                    viewModelIsDiscountedGetValue = viewModelIsDiscounted.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDiscounted.getValue())
                viewModelIsDiscountedGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsDiscountedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDiscountedGetValue);
            }
            // Slot 13, subtitle. Mask 0xe000 is 0x8000 + 0x4000 + 0x2000.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(13, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
        }
        // Each view update reuses its value's guard, so a view is touched only when its source was
        // re-read in this pass.
        if ((dirtyFlags & 0xc020L) != 0) {

            app.ui.ViewBindingsKt.setTextOrNumber(this.availabilityText, viewModelSelectedTagGetValue);
        }
        // category takes two inputs from separate slots: text from featureList (slot 8) and
        // visibility from isRefreshing (slot 2). Either change updates only its own part.
        if ((dirtyFlags & 0xc100L) != 0) {

            app.ui.ViewBindingsKt.setFormattedStrings(this.category, viewModelFeatureListGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // A missing view model or an unset isRefreshing value reaches this call as false.
            app.ui.ViewBindingsKt.setVisibleOrGone(this.category, viewModelIsRefreshingGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, viewModelDescriptionTextGetValue);
        }
        // stockText likewise takes its text from slot 9 and its visibility from isEmpty
        // (slot 6).
        if ((dirtyFlags & 0xc040L) != 0) {

            app.ui.ViewBindingsKt.setVisibleOrGone(this.stockText, viewModelIsEmptyGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue);
        }
        // quantityText takes its text from photos (slot 4) and its visibility from isFavorite
        // (slot 0).
        if ((dirtyFlags & 0xc010L) != 0) {

            app.ui.ViewBindingsKt.setFormattedStrings(this.quantityText, viewModelPhotos_GetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            app.ui.ViewBindingsKt.setVisibleOrInvisible(this.quantityText, viewModelIsFavoriteGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue);
        }
        // A null subtitle, for example from a missing view model, is passed straight to setText.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGetValue);
        }
        // titleText takes its text from sizes (slot 1) and its visibility from isQuantityVisible
        // (slot 7).
        if ((dirtyFlags & 0xc002L) != 0) {

            app.ui.ViewBindingsKt.setFormattedStrings(this.titleText, viewModelSizesGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            app.ui.ViewBindingsKt.setVisibleOrInvisible(this.titleText, viewModelIsQuantityVisibleGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsQuantityVisibleGetValue);
        }
        // Runs only after invalidateAll, not after setViewModel, because 0x8000 is the only bit
        // tested; for example dirty 0x4000 skips it. It sets old-price mode on the price view and
        // fixed penny and ruble sizes on both price views, none of which depend on the view model.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.price.setOldPrice(true);
            this.price.setPennySize(18f);
            this.price.setRubleSize(28f);
            this.discountPrice.setPennySize(24f);
            this.discountPrice.setRubleSize(36f);
        }
        // Comes after the fixed styling above, so on the first pass the sizes are already set when
        // the first price arrives.
        if ((dirtyFlags & 0xc008L) != 0) {

            this.price.setPrice(viewModelPriceGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelPriceGetValue);
        }
        // Visibility comes from isOldPrice (slot 11) and does not depend on the price value.
        if ((dirtyFlags & 0xc800L) != 0) {

            app.ui.ViewBindingsKt.setVisibleOrInvisible(this.price, viewModelIsOldPriceGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsOldPriceGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // The discount price view takes a boolean from isDiscounted (slot 12) here and its
            // amount from slot 10 below.
            this.discountPrice.setDiscountPrice(viewModelIsDiscountedGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsDiscountedGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // An unset discount price reaches setPrice as 0.0 after safeUnbox.
            this.discountPrice.setPrice(viewModelDiscountPriceGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelDiscountPriceGetValue);
        }
    }
}
