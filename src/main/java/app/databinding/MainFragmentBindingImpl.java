/*
 * Connects the main screen layout to a MainViewModel: it maps 61 views and included layouts into
 * slots. It then keeps three LiveData values (a title string, an integer count and a chosen
 * ShopDTO) reflected in a text view and two visibility settings, plus one click that asks the
 * model to refresh. State lives in the mDirtyFlags bit mask. Observers and setters set bits under
 * the instance lock and request a rebind; executeBindings then takes and clears the mask, re-reads
 * only the LiveData whose bits are set, writes the views and runs the seven contained include
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.bindings.IncludeMainBonusBinding;
import com.ru.rennonor.BR;
import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.MainViewModel;
import com.rennonor.data.model.remote.product_catalog.ShopDTO;
import ui.common.ClickCallback;

public class MainFragmentBindingImpl extends MainFragmentBinding implements ClickCallback.ClickHandler {
  /**
   * Tells mapBindings which slots hold included layouts, keyed by the slot of the parent view: the
   * five includes inside slot 4's LinearLayout land in slots 10, 11, 12, 14 and 15, the bonus
   * include under slot 3 in slot 9, and the one under slot 6 in slot 13.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids that carry no binding expression to fixed slots 7 through 60, so the constructor
   * can pull each view out of the bindings array by index.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 61 matches the slot count passed to mapBindings; slots run from 0 to 60.
    sIncludes = new ViewDataBinding.IncludedLayouts(61);
    sIncludes.setIncludes(3, new String[] {"include_main_bonus"}, new int[] {9}, new int[] {R.layout.include_main_bonus});
    sIncludes.setIncludes(4, new String[] {"layout_rennonor_dostavka_banner", "item_special_category_container", "item_banner_choose_shop", "layout_referral_link", "layout_meltavo_offer"}, new int[] {10, 11, 12, 14, 15}, new int[] {R.layout.layout_rennonor_dostavka_banner, R.layout.item_special_category_container, R.layout.item_banner_choose_shop, R.layout.layout_referral_link, R.layout.layout_meltavo_offer});
    sIncludes.setIncludes(6, new String[] {"layout_rennonor_ereceipts_banner"}, new int[] {13}, new int[] {R.layout.layout_rennonor_ereceipts_banner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.games_container, 7);
    sViewsWithIds.put(R.id.agusha_container, 8);
    sViewsWithIds.put(R.id.scroll_view, 16);
    sViewsWithIds.put(R.id.background_image, 17);
    sViewsWithIds.put(R.id.toolbar, 18);
    sViewsWithIds.put(R.id.iv_logo_red, 19);
    sViewsWithIds.put(R.id.notification, 20);
    sViewsWithIds.put(R.id.welcomeHeader, 21);
    sViewsWithIds.put(R.id.stories_recycler, 22);
    sViewsWithIds.put(R.id.anonymous_container_card_info, 23);
    sViewsWithIds.put(R.id.label1, 24);
    sViewsWithIds.put(R.id.label2, 25);
    sViewsWithIds.put(R.id.qr_placeholder2, 26);
    sViewsWithIds.put(R.id.btn_sign_in, 27);
    sViewsWithIds.put(R.id.rVSecondaryBonus, 28);
    sViewsWithIds.put(R.id.layout_rennonor_dostavka_id, 29);
    sViewsWithIds.put(R.id.shopping_list_title, 30);
    sViewsWithIds.put(R.id.ic_shop_list, 31);
    sViewsWithIds.put(R.id.ivGoodsScanner, 32);
    sViewsWithIds.put(R.id.goods_scanner_title, 33);
    sViewsWithIds.put(R.id.ic_goods_scanner, 34);
    sViewsWithIds.put(R.id.cardCatalog, 35);
    sViewsWithIds.put(R.id.last_unread, 36);
    sViewsWithIds.put(R.id.last_unread_label, 37);
    sViewsWithIds.put(R.id.last_unread_open_btn, 38);
    sViewsWithIds.put(R.id.last_unread_title, 39);
    sViewsWithIds.put(R.id.last_unread_short_description, 40);
    sViewsWithIds.put(R.id.promo_banners_frame, 41);
    sViewsWithIds.put(R.id.promo_banners_title, 42);
    sViewsWithIds.put(R.id.promo_banners_content, 43);
    sViewsWithIds.put(R.id.dots_indicator_news, 44);
    sViewsWithIds.put(R.id.layout_personal_offer, 45);
    sViewsWithIds.put(R.id.lbl_personal_offer, 46);
    sViewsWithIds.put(R.id.btn_personal_offer_all, 47);
    sViewsWithIds.put(R.id.pager_personal_offer, 48);
    sViewsWithIds.put(R.id.dots_indicator_personal_offer, 49);
    sViewsWithIds.put(R.id.sales_items_container, 50);
    sViewsWithIds.put(R.id.sales_items, 51);
    sViewsWithIds.put(R.id.sales_items_title, 52);
    sViewsWithIds.put(R.id.sales_items_button_all, 53);
    sViewsWithIds.put(R.id.sales_items_content, 54);
    sViewsWithIds.put(R.id.affiliate_offers_container, 55);
    sViewsWithIds.put(R.id.affiliate_offers_title, 56);
    sViewsWithIds.put(R.id.affiliate_offers_pager, 57);
    sViewsWithIds.put(R.id.btn_scan_n_go, 58);
    sViewsWithIds.put(R.id.txt_scan_n_go_title, 59);
    sViewsWithIds.put(R.id.ic_scan_n_go, 60);
  }

  @NonNull
  private final LinearLayout mContainer;

  @NonNull
  private final View.OnClickListener mCallback;

  /**
   * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x800, the
   * full-refresh bit. Bits 0x1 through 0x200 mirror local field ids 0 to 9, and 0x400 marks a new
   * view model.
   */
  private long mDirtyFlags = -1L;
  public MainFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 61-slot array laid out as sIncludes and
    // sViewsWithIds describe, which the private constructor then unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
  }
  private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 10 is the number of observable local fields, ids 0 through 9, which onFieldChange
    // dispatches on. Slots 7 and 8 are bound with their own static bind only when present, so
    // those two references may be null.
    super(bindingComponent, root, 10
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
        , (androidx.viewpager2.widget.ViewPager2) bindings[57]
        , (android.widget.TextView) bindings[56]
        , bindings[8] != null ? SmilesStocksBannerBinding.bind((android.view.View) bindings[8]) : null
        , (androidx.cardview.widget.CardView) bindings[23]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[47]
        , (androidx.cardview.widget.CardView) bindings[58]
        , (android.widget.Button) bindings[27]
        , (androidx.cardview.widget.CardView) bindings[35]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (com.ru.rennonor.view.dots_indicator.DotsIndicator) bindings[44]
        , (com.ru.rennonor.view.dots_indicator.DotsIndicator) bindings[49]
        , bindings[7] != null ? GamesContainerBinding.bind((android.view.View) bindings[7]) : null
        , (android.widget.TextView) bindings[33]
        , (app.ui.bindings.IncludeMainBonusBinding) bindings[9]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[60]
        , (android.widget.ImageView) bindings[31]
        , (ItemBannerChooseShopBinding) bindings[12]
        , (SpecialCategoryContainerBinding) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[32]
        , (android.widget.ImageView) bindings[19]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (androidx.cardview.widget.CardView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
        , (ReferralLinkBinding) bindings[14]
        , (LayoutDeliveryBannerBinding) bindings[10]
        , (androidx.compose.ui.platform.ComposeView) bindings[29]
        , (LayoutEreceiptsBannerBinding) bindings[13]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[46]
        , (MeltavoOfferBinding) bindings[15]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[20]
        , (com.ru.rennonor.view.SmoothViewPager) bindings[48]
        , (com.ru.rennonor.view.inputview.SmoothLoopingPager) bindings[43]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.ImageView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (android.widget.FrameLayout) bindings[51]
        , (android.widget.TextView) bindings[53]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
        , (androidx.recyclerview.widget.RecyclerView) bindings[54]
        , (android.widget.TextView) bindings[52]
        , (androidx.core.widget.NestedScrollView) bindings[16]
        , (android.widget.TextView) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.appcompat.widget.Toolbar) bindings[18]
        , (android.widget.TextView) bindings[59]
        , (androidx.compose.ui.platform.ComposeView) bindings[21]
        );
    this.coordinatorLayout.setTag(null);
    this.buttonContainer.setTag(null);
    this.counterText.setTag(null);
    // Registers each include as contained by this binding, so a rebind it requests is routed up to
    // this one.
    setContainedBinding(this.bannerInclude);
    setContainedBinding(this.cartInclude);
    setContainedBinding(this.navigationInclude);
    this.fifthCard.setTag(null);
    setContainedBinding(this.priceInclude);
    setContainedBinding(this.ratingInclude);
    setContainedBinding(this.infoInclude);
    this.overlayLayout.setTag(null);
    setContainedBinding(this.emptyStateInclude);
    // Slot 4 is the LinearLayout that holds five of the included layouts.
    this.mContainer = (android.widget.LinearLayout) bindings[4];
    this.mContainer.setTag(null);
    this.overlayLayout.setTag(null);
    // Ties the root view to this binding so a later lookup on the root finds it.
    setRootTag(root);
    // The only callback, with index 1; every click on the view it is attached to arrives in
    // _internalCallbackOnClick.
    mCallback = new ClickCallback(this, 1);
    // Runs last, once every field is assigned, because it touches the included bindings and
    // schedules the first full pass.
    invalidateAll();
  }
  /**
   * Every onChange handler follows one pattern: only a whole-object change (BR._all) sets its bit
   * and returns true, which tells the base class to schedule a rebind; any other field id returns
   * false and changes nothing. This one owns bit 0x100, local field 8.
   */
  private boolean onChangeItemBinding(IncludeMainBonusBinding Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBonusBinding(ItemBannerChooseShopBinding Bonus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBannerBinding(SpecialCategoryContainerBinding Banner, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCategoryBinding(ReferralLinkBinding Category, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReferralBinding(LayoutDeliveryBannerBinding Referral, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDostavkaBinding(LayoutEreceiptsBannerBinding Dostavka, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOfferBinding(MeltavoOfferBinding Offer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field 4, bit 0x10: a new count reaches the views only through the 0xc10 block, which
   * recomputes the overlay visibility.
   */
  private boolean onChangeCounter(MutableLiveData<Integer> Counter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field 1, bit 0x2, feeds counterText through the 0xc02 block.
   */
  private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field 5, bit 0x20, feeds the cartInclude visibility through the 0xc20 block.
   */
  private boolean onChangeShop(MutableLiveData<ShopDTO> Shop, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Pending if any of its own bits is set or any of the seven includes has work; its own flags are
   * read under the same lock the writers use.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.bannerInclude.hasPendingBindings()) {
        return true;
    }
    if (this.ratingInclude.hasPendingBindings()) {
        return true;
    }
    if (this.navigationInclude.hasPendingBindings()) {
        return true;
    }
    if (this.cartInclude.hasPendingBindings()) {
        return true;
    }
    if (this.infoInclude.hasPendingBindings()) {
        return true;
    }
    if (this.priceInclude.hasPendingBindings()) {
        return true;
    }
    if (this.emptyStateInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Assigns rather than ORs, because 0x800 alone drives every block in executeBindings: each mask
   * tested there contains it. The includes are invalidated too, then one rebind is requested.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x800L;
    }
    this.bannerInclude.invalidateAll();
    this.ratingInclude.invalidateAll();
    this.navigationInclude.invalidateAll();
    this.cartInclude.invalidateAll();
    this.infoInclude.invalidateAll();
    this.priceInclude.invalidateAll();
    this.emptyStateInclude.invalidateAll();
    requestRebind();
  }

  /**
   * Routes by local field id to the handler that owns that id's bit; ids outside 0 to 9 report no
   * change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDostavkaBinding((LayoutEreceiptsBannerBinding) object, fieldId);
      case 1 :
        return onChangeTitle((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeBannerBinding((SpecialCategoryContainerBinding) object, fieldId);
      case 3 :
        return onChangeReferralBinding((LayoutDeliveryBannerBinding) object, fieldId);
      case 4 :
        return onChangeCounter((MutableLiveData<Integer>) object, fieldId);
      case 5 :
        return onChangeShop((MutableLiveData<ShopDTO>) object, fieldId);
      case 6 :
        return onChangeOfferBinding((MeltavoOfferBinding) object, fieldId);
      case 7 :
        return onChangeBonusBinding((ItemBannerChooseShopBinding) object, fieldId);
      case 8 :
        return onChangeItemBinding((IncludeMainBonusBinding) object, fieldId);
      case 9 :
        return onChangeCategoryBinding((ReferralLinkBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Passing the owner down lets the includes' own LiveData observers follow the same lifecycle;
   * only the seven contained bindings receive it.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.bannerInclude.setLifecycleOwner(lifecycleOwner);
    this.ratingInclude.setLifecycleOwner(lifecycleOwner);
    this.navigationInclude.setLifecycleOwner(lifecycleOwner);
    this.cartInclude.setLifecycleOwner(lifecycleOwner);
    this.infoInclude.setLifecycleOwner(lifecycleOwner);
    this.priceInclude.setLifecycleOwner(lifecycleOwner);
    this.emptyStateInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * index is not consulted since mCallback is the only callback. mViewModel is read once into a
   * local, so the null check and the call see the same model; with no model set, the click does
   * nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int index, View view) {
    MainViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.requestRefreshWithSnack();
    }
  }

  /**
   * Sets bit 0x400 so the next pass re-reads title, count and shop from the new model. 0x400 lies
   * outside 0x800, so the click listener is not attached again.
   */
  @Override
  public void setViewModel(@Nullable MainViewModel Model) {
    this.mViewModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the mask under the lock, so a change that lands while views are being
    // written sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mainViewModelTitleGetValue = null;
    int mainViewModelCounterInt0ViewGONEViewVISIBLE = 0;
    int mainViewModelShopNullViewVISIBLEViewGONE = 0;
    LiveData<java.lang.Integer> mainViewModelCounter = null;
    LiveData<java.lang.String> mainViewModelTitle = null;
    LiveData<ShopDTO> mainViewModelShop = null;
    MainViewModel mainViewModel = mViewModel;

    // 0xc32 is the union of the three blocks below: 0x800 and 0x400 plus title 0x2, count 0x10 and
    // shop 0x20. If only an include bit such as 0x100 is set, no LiveData is read.
    if ((dirtyFlags & 0xc32L) != 0) {
        if ((dirtyFlags & 0xc02L) != 0) {
            if (mainViewModel != null) {
                // read mainViewModel.getTitle()
                mainViewModelTitle = mainViewModel.getTitle();
            }
            // Registers the title under local field 1 so its changes come back through
            // onFieldChange case 1; with no model, null is registered and the text is set to null.
            updateLiveDataRegistration(1, mainViewModelTitle);

            if (mainViewModelTitle != null) {
                mainViewModelTitleGetValue = mainViewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            if (mainViewModel != null) {
                // read mainViewModel.getGainedChips()
                mainViewModelCounter = mainViewModel.getGainedChips();
            }
            updateLiveDataRegistration(4, mainViewModelCounter);

            // safeUnbox turns a missing LiveData or a null value into 0, so no count hides
            // overlayLayout just as a count of 0 does; for a value of 3 the comparison is false
            // and the overlay becomes VISIBLE.
            boolean mainViewModelCounterInt0 = ViewDataBinding.safeUnbox(((mainViewModelCounter != null) ? mainViewModelCounter.getValue() : null)) == 0;
            if ((dirtyFlags & 0xc10L) != 0) {
                if (mainViewModelCounterInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read mainViewModel.getGainedChips().getValue() == 0 ? View.GONE : View.VISIBLE
            mainViewModelCounterInt0ViewGONEViewVISIBLE = ((mainViewModelCounterInt0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            if (mainViewModel != null) {
                // read mainViewModel.getShop()
                mainViewModelShop = mainViewModel.getChosenShop();
            }
            updateLiveDataRegistration(5, mainViewModelShop);

            // The test is on the held value, not the LiveData: no chosen shop, or no model at all,
            // makes cartInclude VISIBLE, and any ShopDTO hides it.
            boolean mainViewModelShopNull = ((mainViewModelShop != null) ? mainViewModelShop.getValue() : null) == null;
            if ((dirtyFlags & 0xc20L) != 0) {
                if (mainViewModelShopNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read mainViewModel.getShop().getValue() == null ? View.VISIBLE : View.GONE
            mainViewModelShopNullViewVISIBLEViewGONE = ((mainViewModelShopNull) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // Writes use the same masks as the reads, so a view is touched only when its value was
    // recomputed in this pass; 0x10 alone, for example, updates only overlayLayout.
    if ((dirtyFlags & 0xc02L) != 0) {
        TextViewBindingAdapter.setText(this.counterText, mainViewModelTitleGetValue);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
        this.cartInclude.getRoot().setVisibility(mainViewModelShopNullViewVISIBLEViewGONE);
    }
    // Attached only on passes that follow invalidateAll, since no other path sets 0x800.
    if ((dirtyFlags & 0x800L) != 0) {
        this.fifthCard.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        this.overlayLayout.setVisibility(mainViewModelCounterInt0ViewGONEViewVISIBLE);
    }
    // The seven includes bind after this binding's own views are written.
    ViewDataBinding.executeBindingsOn(this.bannerInclude);
    ViewDataBinding.executeBindingsOn(this.ratingInclude);
    ViewDataBinding.executeBindingsOn(this.navigationInclude);
    ViewDataBinding.executeBindingsOn(this.cartInclude);
    ViewDataBinding.executeBindingsOn(this.infoInclude);
    ViewDataBinding.executeBindingsOn(this.priceInclude);
    ViewDataBinding.executeBindingsOn(this.emptyStateInclude);
  }
}
