/*
 * Builds every navigation request the main screen can issue. Argument-free moves become
 * ActionOnlyNavDirections with a fixed action id, shared destinations delegate to
 * MainNavDirections, and three screens that take arguments get their own NavDirections classes.
 * Each of those classes keeps its arguments in a map filled by a private constructor and writes
 * them to a Bundle under the same keys. Equality, hashing and toString cover the arguments plus
 * the action id. Instances come only from the static factories, so non-null arguments are checked
 * once, at construction.
 */
package com.ru.rennonor.ui.main.fragment.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.di2.MainNavDirections;

import com.ru.rennonor.R;
import com.ru.rennonor.ui.main.fragment.scanngo.qr.QrScanType;
import com.rennonor.data.model.remote.meltavo.offer.OfferUi;
import com.rennonor.delivery.ui.addresses.utils.DeliveryServiceState;

import java.io.Serializable;
import java.util.HashMap;

import navigation.Destination;

public class MainFragmentDirections {
  /**
   * No range check is made, so a negative or out-of-range itemPosition reaches the destination
   * unchanged.
   */
  @NonNull
  public static MainToAffiliateOfferDetailAction toAffiliateOfferDetail(int itemPosition) {
    return new MainToAffiliateOfferDetailAction(itemPosition);
  }

  @NonNull
  public static NavDirections toDeliveryMap() {
    // The delivery map is the delivery service opened on its address choice.
    return toDeliveryService(new DeliveryServiceState(Destination.SELECT_DELIVERY_ADDRESS, null, false));
  }

  /**
   * ActionOnlyNavDirections supplies an empty argument bundle, so each destination reached this
   * way must not require arguments.
   */
  @NonNull
  public static NavDirections toScanAndGoCart() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMain_to_fragmentScanAndGoCart);
  }

  @NonNull
  public static NavDirections toScanAndGoInfo() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMain_to_fragmentScanAndGoInfo);
  }

  /**
   * A null type makes the constructor throw IllegalArgumentException; shopId is passed on without
   * checks.
   */
  @NonNull
  public static MainToQrScannerAction toQrScanner(@NonNull QrScanType type, int shopId) {
    return new MainToQrScannerAction(type, shopId);
  }

  @NonNull
  public static NavDirections toScanProduct() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMain_to_fragmentScanProduct);
  }

  /**
   * chipsCount is stored as is; a null offer makes the constructor throw IllegalArgumentException.
   */
  @NonNull
  public static MainToOfferAction toOffer(int chipsCount, @NonNull OfferUi offer) {
    return new MainToOfferAction(chipsCount, offer);
  }

  @NonNull
  public static NavDirections toPersonalOffers() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMain_to_personalOffersFragment);
  }

  @NonNull
  public static NavDirections toReferralProgramDetails() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMain_to_referral_program_details);
  }

  @NonNull
  public static NavDirections toShoppingLists() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMain_to_shoppingListsFragment);
  }

  /**
   * Search results open through the shared web view destination, with url and isDeliveryMenu
   * forwarded unchanged.
   */
  @NonNull
  public static MainNavDirections.ToWebView toSearchResults(@NonNull String url, boolean isDeliveryMenu) {
    return MainNavDirections.toWebView(url, isDeliveryMenu);
  }

  /**
   * Despite its name, this opens the mailing details destination, with mailId as its only
   * argument.
   */
  @NonNull
  public static MainNavDirections.ToMailingDetails toItemDetails(int mailId) {
    return MainNavDirections.toMailingDetails(mailId);
  }

  /**
   * toDeliveryMap also goes through here, so both routes use the same MainNavDirections action.
   */
  @NonNull
  public static MainNavDirections.ToDeliveryService toDeliveryService(@NonNull DeliveryServiceState state) {
    return MainNavDirections.toDeliveryService(state);
  }

  /**
   * Carries one int, itemPosition, to the affiliate offer detail destination.
   */
  public static class MainToAffiliateOfferDetailAction implements NavDirections {
    /**
     * Argument map keyed by name; the same key strings are used by getArguments and by the
     * getters, so renaming one place breaks the others.
     */
    @SuppressWarnings("unchecked")
    private final HashMap values = new HashMap();

    private MainToAffiliateOfferDetailAction(int itemPosition) {
      // Stored boxed as Integer; getItemPosition unboxes it again.
      this.values.put("itemPosition", itemPosition);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always stores this key, so for normal instances the bundle always holds
      // itemPosition.
      if (values.containsKey("itemPosition")) {
        int itemPosition = (int) values.get("itemPosition");
        __outBundle.putInt("itemPosition", itemPosition);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentMain_to_affiliateOfferDetailFragment;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getItemPosition() {
      return (int) values.get("itemPosition");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MainToAffiliateOfferDetailAction that = (MainToAffiliateOfferDetailAction) object;
      // Key presence, value and action id must all match; the action id is constant, so in
      // practice itemPosition decides.
      if (values.containsKey("itemPosition") != that.values.containsKey("itemPosition")) {
        return false;
      }
      if (getItemPosition() != that.getItemPosition()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: itemPosition 2 gives 31 * 1 + 2 = 33, then 33 * 31 = 1023 plus the action id,
      // with int overflow wrapping silently.
      result = 31 * result + getItemPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMainToAffiliateOfferDetailFragment(actionId=" + getActionId() + "){"
          + "itemPosition=" + getItemPosition()
          + "}";
    }
  }

  /**
   * Carries chipsCount and a non-null OfferUi to the offer destination.
   */
  public static class MainToOfferAction implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap values = new HashMap();

    private MainToOfferAction(int chipsCount, @NonNull OfferUi offer) {
      this.values.put("chipsCount", chipsCount);
      // The check comes after chipsCount is stored, but the throw means no partly built instance
      // escapes.
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.values.put("offer", offer);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (values.containsKey("chipsCount")) {
        int chipsCount = (int) values.get("chipsCount");
        __outBundle.putInt("chipsCount", chipsCount);
      }
      if (values.containsKey("offer")) {
        OfferUi offer = (OfferUi) values.get("offer");
        // The storage method follows OfferUi's declared type: Parcelable when it implements that
        // interface (a null value also takes this branch and is stored as null), otherwise
        // Serializable.
        if (Parcelable.class.isAssignableFrom(OfferUi.class) || offer == null) {
          __outBundle.putParcelable("offer", (Parcelable) Parcelable.class.cast(offer));
        } else if (Serializable.class.isAssignableFrom(OfferUi.class)) {
          __outBundle.putSerializable("offer", (Serializable) Serializable.class.cast(offer));
        } else {
          // Reached only when OfferUi is neither Parcelable nor Serializable; the failure then
          // surfaces at navigation time, not at construction.
          throw new UnsupportedOperationException(OfferUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentMain_to_offerFragment;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getChipsCount() {
      return (int) values.get("chipsCount");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public OfferUi getOffer() {
      return (OfferUi) values.get("offer");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MainToOfferAction that = (MainToOfferAction) object;
      if (values.containsKey("chipsCount") != that.values.containsKey("chipsCount")) {
        return false;
      }
      if (getChipsCount() != that.getChipsCount()) {
        return false;
      }
      if (values.containsKey("offer") != that.values.containsKey("offer")) {
        return false;
      }
      // Null-tolerant comparison through OfferUi.equals, so equality of two actions depends on how
      // OfferUi defines it.
      if (getOffer() != null ? !getOffer().equals(that.getOffer()) : that.getOffer() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getChipsCount();
      // A null offer would add 0. Example: chipsCount 3 and an offer hashing to 10 give 31 + 3 =
      // 34, then 34 * 31 + 10 = 1064, then 1064 * 31 = 32984 plus the action id.
      result = 31 * result + (getOffer() != null ? getOffer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Embeds the offer's own toString, so the output's length and content depend on OfferUi.
      return "ActionFragmentMainToOfferFragment(actionId=" + getActionId() + "){"
          + "chipsCount=" + getChipsCount()
          + ", offer=" + getOffer()
          + "}";
    }
  }

  /**
   * Carries the scan type and shop id to the QR scanner destination.
   */
  public static class MainToQrScannerAction implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap values = new HashMap();

    /**
     * type is validated before anything is stored, so a rejected call leaves no partial state.
     */
    private MainToQrScannerAction(@NonNull QrScanType type, int shopId) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.values.put("type", type);
      this.values.put("shopId", shopId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (values.containsKey("type")) {
        QrScanType type = (QrScanType) values.get("type");
        // A Parcelable QrScanType is put as a Parcelable. Otherwise a Serializable one, which
        // includes any Java enum, takes the next branch.
        if (Parcelable.class.isAssignableFrom(QrScanType.class) || type == null) {
          __outBundle.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(QrScanType.class)) {
          __outBundle.putSerializable("type", (Serializable) Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(QrScanType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (values.containsKey("shopId")) {
        int shopId = (int) values.get("shopId");
        __outBundle.putInt("shopId", shopId);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentMain_to_fragmentScanAndGoQrScanner;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public QrScanType getType() {
      return (QrScanType) values.get("type");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getShopId() {
      return (int) values.get("shopId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MainToQrScannerAction that = (MainToQrScannerAction) object;
      if (values.containsKey("type") != that.values.containsKey("type")) {
        return false;
      }
      // Compares type with equals, which for enum constants is identity.
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (values.containsKey("shopId") != that.values.containsKey("shopId")) {
        return false;
      }
      if (getShopId() != that.getShopId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a type hashing to 7 and shopId 12 give 31 + 7 = 38, then 38 * 31 + 12 = 1190,
      // then 1190 * 31 = 36890 plus the action id.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getShopId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMainToFragmentScanAndGoQrScanner(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", shopId=" + getShopId()
          + "}";
    }
  }
}
