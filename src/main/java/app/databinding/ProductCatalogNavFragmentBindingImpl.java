/*
 * Concrete data binding for the product catalog host fragment. It wires a coordinator layout with
 * a collapsing app bar, a search toolbar, two recycler lists, loading and error frames, and two
 * included layouts to two view models. Eight observable slots feed bits 0x1 to 0x80 of
 * mDirtyFlags; bits 0x100 and 0x200 mark a newly set categories or nav view model, and 0x400 marks
 * a full invalidation. executeBindings reads each LiveData only when a mask covering its bit, its
 * owner's bit or 0x400 is set, re-registers observers, pushes values into views and then rebinds
 * the included layouts. Clicks and the search toolbar's back press return through numbered
 * callbacks to the two view models.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ru.rennonor.R;

import app.callback.BackPressedCallback;
import ui.common.ClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewBindingsKt;
import kotlin.jvm.functions.Function0;

/**
 * Implements both callback interfaces itself, so the ClickCallback and BackPressedCallback objects
 * route events back into this binding.
 */
@SuppressWarnings("unchecked")
public class ProductCatalogNavFragmentBindingImpl extends FragmentNavProductCatalogBinding implements ClickCallback.ClickHandler, BackPressedCallback.BackPressedListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 24 slots. Slots 0 to 14 are found by tag and have their tags cleared in the
    // constructor, 15 and 16 hold the two included bindings, and 17 to 23 are the id-mapped views
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // The included banner layout sits inside slot 1, the body layout, and its binding fills slot
    // 15. Likewise, the info bottom sheet sits inside slot 14 and fills slot 16.
    sIncludes.setIncludes(
        1,
        new String[] {"layout_rennonor_dostavka_banner"},
        new int[] {15},
        new int[] {R.layout.layout_rennonor_dostavka_banner});
    sIncludes.setIncludes(
        14,
        new String[] {"bottom_sheet_dialog_info"},
        new int[] {16},
        new int[] {R.layout.bottom_sheet_dialog_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 17);
    sViewsWithIds.put(R.id.collapsing_toolbar, 18);
    sViewsWithIds.put(R.id.label, 19);
    sViewsWithIds.put(R.id.toolbar, 20);
    sViewsWithIds.put(R.id.toolbarTitle, 21);
    sViewsWithIds.put(R.id.containerDialog, 22);
    sViewsWithIds.put(R.id.nav_host_product_catalog, 23);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x400, which
   * every mask in executeBindings includes, so the first pass binds everything.
   */
  private long mDirtyFlags = -1L;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;
  /**
   * Callback ids 1 to 5 are the sourceId values later dispatched to _internalCallbackOnClick and
   * handleBackPressed.
   */
  @Nullable
  private final Function0 mCallback5;

  public ProductCatalogNavFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ProductCatalogNavFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eight local field slots, matching cases 0 to 7 of onFieldChange and the slots passed to
    // updateLiveDataRegistration.
    super(bindingComponent, root, 8
        , (com.google.android.material.appbar.AppBarLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[14]
        , (BottomSheetDialogInfoBinding) bindings[16]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (LayoutDeliveryBannerBinding) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[23]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (com.ru.rennonor.view.SearchToolbar) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        );
    this.bodyLayout.setTag(null);
    this.overlayFrame.setTag(null);
    setContainedBinding(this.infoBottomSheet);
    this.coordinatorLayout.setTag(null);
    this.backButtonIcon.setTag(null);
    this.searchIcon.setTag(null);
    setContainedBinding(this.layoutRennonorDostavkaBannerId);
    this.subtitleText.setTag(null);
    this.errorFrame.setTag(null);
    this.loadingProgress.setTag(null);
    this.categoriesRecycler.setTag(null);
    this.resultProducts.setTag(null);
    this.clearIcon.setTag(null);
    this.filterIcon.setTag(null);
    this.searchContainer.setTag(null);
    this.searchToolbar.setTag(null);
    this.counterText.setTag(null);
        setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 2);
    mCallback5 = new BackPressedCallback(this, 5);
    mCallback1 = new ClickCallback(this, 1);
    mCallback4 = new ClickCallback(this, 4);
    mCallback3 = new ClickCallback(this, 3);
    // Runs after the listeners are created, because the 0x400 pass it schedules attaches them to
    // the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x400 alone. That is enough, because every branch of
        // executeBindings tests a mask containing it.
        mDirtyFlags = 0x400L;
    }
    // The included bindings keep their own dirty state, so they are invalidated separately.
    layoutRennonorDostavkaBannerId.invalidateAll();
    infoBottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding also counts, since executeBindings rebinds both at
    // its end.
    if (layoutRennonorDostavkaBannerId.hasPendingBindings()) {
        return true;
    }
    if (infoBottomSheet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to both included bindings so their LiveData observation follows the same
    // lifecycle.
    layoutRennonorDostavkaBannerId.setLifecycleOwner(lifecycleOwner);
    infoBottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a changed observable slot to its handler. Slots 0 to 3, 5 and 7 hold LiveData
    // registered in executeBindings, and slots 4 and 6 hold the included bindings. Any other id
    // returns false and requests no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeBackEnabled((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeBannerVisible((MutableLiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeNavEnabled((LiveData<Boolean>) object, fieldId);
        case 3 :
            return onChangeNavLoading((MutableLiveData<Boolean>) object, fieldId);
        case 4 :
            return onChangeItemLayout((LayoutDeliveryBannerBinding) object, fieldId);
        case 5 :
            return onChangeCategoryTitle((LiveData<String>) object, fieldId);
        case 6 :
            return onChangeCartState((BottomSheetDialogInfoBinding) object, fieldId);
        case 7 :
            return onChangeCategoriesPair((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>>>) object, fieldId);
    }
    return false;
  }
  /**
   * Fires for slot 0, which executeBindings registers with navViewModel.getQueryLongEnough(). A
   * fieldId of 0 means the whole value changed and sets bit 0x1, which the 0x601 mask tests before
   * updating the results list.
   */
  private boolean onChangeBackEnabled(LiveData<Boolean> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 holds navViewModel.getSearchActive(). Bit 0x2 drives the 0x602 branch for the search
   * container and the search toolbar.
   */
  private boolean onChangeBannerVisible(MutableLiveData<Boolean> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 holds navViewModel.getQueryTooShort(). Bit 0x4 leads to the categories list visibility.
   */
  private boolean onChangeNavEnabled(LiveData<Boolean> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds navViewModel.getLoading(). Bit 0x8 updates both the error frame and the progress
   * bar from that one value.
   */
  private boolean onChangeNavLoading(MutableLiveData<Boolean> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 is the included banner binding. A change sets bit 0x10, which keeps hasPendingBindings
   * true until the next pass clears the flags.
   */
  private boolean onChangeItemLayout(LayoutDeliveryBannerBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 holds categoriesViewModel.getSelectedShopName(). Bit 0x20 is in the 0x520 mask that
   * rereads it and sets the subtitle text.
   */
  private boolean onChangeCategoryTitle(LiveData<String> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 is the included bottom sheet binding. As with slot 4, its bit 0x40 only marks this
   * binding as pending.
   */
  private boolean onChangeCartState(BottomSheetDialogInfoBinding ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7 holds navViewModel.getTitle(). Bit 0x80 triggers the 0x680 branch that formats the
   * counter text.
   */
  private boolean onChangeCategoriesPair(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>>> ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setCategoriesViewModel(@Nullable com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragmentViewModel ViewModel) {
    // Marks bit 0x100, so the next pass rereads the shop name from the new model and moves the
    // slot 5 observer to it. Null is allowed; it leaves null as the subtitle text.
    this.categoriesViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // Notifies observers of this binding under the given property id, and the rebind request then
    // schedules executeBindings.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setNavViewModel(@Nullable com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavFragmentViewModel ViewModel) {
    // Bit 0x200 is in every nav mask (0x601, 0x602, 0x604, 0x608 and 0x680), so a new nav model
    // rereads all five of its LiveData and re-registers slots 0 to 3 and 7.
    this.navViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A change that arrives while views are being
    // updated sets new bits and brings another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String categoryTitleGet = null;
    com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragmentViewModel categoriesViewModel = this.categoriesViewModel;
    androidx.lifecycle.LiveData<java.lang.String> categoriesViewModelCategoryTitle = null;
    boolean navViewModelSecondListVisibleValue = false;
    kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>> navViewModelFormattedTextValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> navViewModelSecondListVisible = null;
    com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavFragmentViewModel navViewModel = this.navViewModel;
    boolean navViewModelSearchVisibleValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> navViewModelSearchVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> navViewModelFirstListVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> navViewModelLoading = null;
    boolean navViewModelLoadingValue = false;
    boolean navViewModelFirstListVisibleValue = false;
    androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.util.List<java.lang.String>>> navViewModelFormattedText = null;

    // 0x520 covers a full invalidation, a new categories model and a change in slot 5. Example: if
    // only the shop name changed, dirtyFlags is 0x20 and 0x20 & 0x520 is nonzero, so this block
    // runs while every nav branch is skipped.
    if ((dirtyFlags & 0x520L) != 0) {

        if (categoriesViewModel != null) {
            // read categoriesViewModel.categoryTitle
            categoriesViewModelCategoryTitle = categoriesViewModel.getSelectedShopName();
        }
        // Runs even when the model is null, so setting a null model drops the observer from the
        // previous LiveData.
        updateLiveDataRegistration(5, categoriesViewModelCategoryTitle);


        if (categoriesViewModelCategoryTitle != null) {
            // read categoriesViewModel.categoryTitle.value
            categoryTitleGet = categoriesViewModelCategoryTitle.getValue();
        }
    }
    // The outer gate is the union of the five nav masks, so a change touching none of them skips
    // every nav read.
    if ((dirtyFlags & 0x68fL) != 0) {


        if ((dirtyFlags & 0x601L) != 0) {

                if (navViewModel != null) {
                    // read navViewModel.secondListVisible
                    navViewModelSecondListVisible = navViewModel.getQueryLongEnough();
                }
                updateLiveDataRegistration(0, navViewModelSecondListVisible);


                // safeUnbox gives false for a null value, so a LiveData with no value yet counts
                // as false. With a null nav model, the default false is used as well.
                if (navViewModelSecondListVisible != null) {
                    // read navViewModel.secondListVisible.value
                    navViewModelSecondListVisibleValue = ViewDataBinding.safeUnbox(navViewModelSecondListVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (navViewModel != null) {
                    // read navViewModel.searchVisible
                    navViewModelSearchVisible = navViewModel.getSearchActive();
                }
                updateLiveDataRegistration(1, navViewModelSearchVisible);


                if (navViewModelSearchVisible != null) {
                    // read navViewModel.searchVisible.value
                    navViewModelSearchVisibleValue = ViewDataBinding.safeUnbox(navViewModelSearchVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (navViewModel != null) {
                    // read navViewModel.firstListVisible
                    navViewModelFirstListVisible = navViewModel.getQueryTooShort();
                }
                updateLiveDataRegistration(2, navViewModelFirstListVisible);


                if (navViewModelFirstListVisible != null) {
                    // read navViewModel.firstListVisible.value
                    navViewModelFirstListVisibleValue = ViewDataBinding.safeUnbox(navViewModelFirstListVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (navViewModel != null) {
                    // read navViewModel.loading
                    navViewModelLoading = navViewModel.getLoading();
                }
                updateLiveDataRegistration(3, navViewModelLoading);


                if (navViewModelLoading != null) {
                    // read navViewModel.loading.value
                    navViewModelLoadingValue = ViewDataBinding.safeUnbox(navViewModelLoading.getValue());
                }
        }
        // Reads the Pair of an Integer and a list of strings that counterText is formatted from.
        if ((dirtyFlags & 0x680L) != 0) {

                if (navViewModel != null) {
                    // read navViewModel.formattedText
                    navViewModelFormattedText = navViewModel.getTitle();
                }
                updateLiveDataRegistration(7, navViewModelFormattedText);


                if (navViewModelFormattedText != null) {
                    // read navViewModel.formattedText.value
                    navViewModelFormattedTextValue = navViewModelFormattedText.getValue();
                }
        }
    }
    // Listeners are attached only on a full invalidation. The callback fields are final, so later
    // passes have nothing to refresh.
    if ((dirtyFlags & 0x400L) != 0) {

            this.backButtonIcon.setOnClickListener(mCallback1);
            this.searchIcon.setOnClickListener(mCallback2);
            this.clearIcon.setOnClickListener(mCallback3);
            this.filterIcon.setOnClickListener(mCallback4);
            // The search toolbar takes a Function0 rather than a click listener, and invoking it
            // reaches handleBackPressed with id 5.
            this.searchToolbar.setOnBackPressed(mCallback5);
    }
    if ((dirtyFlags & 0x520L) != 0) {

            // With a null model, or a LiveData without a value, categoryTitleGet stays null and
            // that null is passed as the text.
            TextViewBindingAdapter.setText(this.subtitleText, categoryTitleGet);
    }
    if ((dirtyFlags & 0x608L) != 0) {

            // The error frame and the progress bar both take the loading value.
            // setVisibleOrInvisible is used here, while the lists below use setVisibleOrGone.
            ViewBindingsKt.setVisibleOrInvisible(this.errorFrame, navViewModelLoadingValue);
            ViewBindingsKt.setVisibleOrInvisible(this.loadingProgress, navViewModelLoadingValue);
    }
    if ((dirtyFlags & 0x604L) != 0) {

            // The categories list follows getQueryTooShort and the results list below follows
            // getQueryLongEnough, so the two are driven by separate LiveData.
            ViewBindingsKt.setVisibleOrGone(this.categoriesRecycler, navViewModelFirstListVisibleValue);
    }
    if ((dirtyFlags & 0x601L) != 0) {

            ViewBindingsKt.setVisibleOrGone(this.resultProducts, navViewModelSecondListVisibleValue);
    }
    if ((dirtyFlags & 0x602L) != 0) {

            // Only this branch touches these two views. Callback 4 and the back press call
            // setSearchActive on the model rather than changing the views directly.
            ViewBindingsKt.setVisibleOrGone(this.searchContainer, navViewModelSearchVisibleValue);
            ViewBindingsKt.setVisibleOrGone(this.searchToolbar, navViewModelSearchVisibleValue);
    }
    if ((dirtyFlags & 0x680L) != 0) {

            ViewBindingsKt.setFormattedStrings(this.counterText, navViewModelFormattedTextValue);
    }
    executeBindingsOn(layoutRennonorDostavkaBannerId);
    executeBindingsOn(infoBottomSheet);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // Dispatches by the id given to each ClickCallback: 1 is the back icon, 2 the search icon, 3
    // the clear icon and 4 the filter icon, as wired in the 0x400 branch. Each case copies the
    // model field to a local first and does nothing when it is null. An unknown id is ignored.
    switch(sourceId) {
      case 1: {
        com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragmentViewModel categoriesViewModel = this.categoriesViewModel;
        // categoriesViewModel != null
        boolean categoriesViewModelJavaLangObjectNull = false;



        categoriesViewModelJavaLangObjectNull = (categoriesViewModel) != (null);
        if (categoriesViewModelJavaLangObjectNull) {



            // The back icon goes to the categories model, not the nav model.
            categoriesViewModel.onHeaderIconClick();
        }
        break;
      }
      case 2: {
        com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavFragmentViewModel navViewModel = this.navViewModel;
        // navViewModel != null
        boolean navViewModelJavaLangObjectNull = false;



        navViewModelJavaLangObjectNull = (navViewModel) != (null);
        if (navViewModelJavaLangObjectNull) {



            navViewModel.finish();
        }
        break;
      }
      case 3: {
        com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavFragmentViewModel navViewModel = this.navViewModel;
        // navViewModel != null
        boolean navViewModelJavaLangObjectNull = false;



        navViewModelJavaLangObjectNull = (navViewModel) != (null);
        if (navViewModelJavaLangObjectNull) {



            navViewModel.confirmSelectedShop();
        }
        break;
      }
      case 4: {
        com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavFragmentViewModel navViewModel = this.navViewModel;
        // navViewModel != null
        boolean navViewModelJavaLangObjectNull = false;



        navViewModelJavaLangObjectNull = (navViewModel) != (null);
        if (navViewModelJavaLangObjectNull) {



            // The filter icon, callback 4, turns search on, and handleBackPressed turns it off.
            navViewModel.setSearchActive(true);
        }
        break;
      }
    }
  }
  @Override
  public final kotlin.Unit handleBackPressed(int sourceId){
        // Called with sourceId 5 from the search toolbar's back press. The id is not checked
        // because this is the only back callback.
        com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavFragmentViewModel navViewModel = this.navViewModel;
        // navViewModel != null
        boolean navViewModelJavaLangObjectNull = false;



        navViewModelJavaLangObjectNull = (navViewModel) != (null);
        if (navViewModelJavaLangObjectNull) {



            navViewModel.setSearchActive(false);
        }
        return null;
  }
}
