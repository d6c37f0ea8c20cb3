/*
 * Targets with arguments are modelled by five nested NavDirections classes. Each keeps its
 * arguments in a HashMap keyed by argument name, rebuilds a Bundle from that map in getArguments,
 * and derives equals, hashCode and toString from the same getters plus its fixed action id.
 * Required object arguments are null-checked in the private constructors, so a bad argument fails
 * when the directions are built, and only the static methods of this class create instances.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.ru.rennonor.R;
import com.rennonor.data.model.remote.product_catalog.ShopDTO;
import com.rennonor.delivery.ui.addresses.utils.DeliveryServiceState;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Each method returns the action id for a navigation target together with its argument Bundle.
 * Targets without parameters use ActionOnlyNavDirections and carry no arguments.
 */
public class MainNavDirections {

  public static NavDirections toLkFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_fragmentLk);
  }

  public static NavDirections toMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_fragmentMain);
  }

  public static NavDirections toPromoList() {
    return new ActionOnlyNavDirections(R.id.action_global_fragmentPromoList);
  }

  /**
   * Passes link and the full-screen flag straight through; a null link makes the ToWebView
   * constructor throw IllegalArgumentException, so the caller sees the failure here rather than at
   * navigation time.
   */
  public static ToWebView toWebView(String link, boolean isFullScreen) {
    return new ToWebView(link, isFullScreen);
  }

  public static NavDirections toNoAccess() {
    return new ActionOnlyNavDirections(R.id.globalToNoAccess);
  }

  public static NavDirections toEnterLogin() {
    return new ActionOnlyNavDirections(R.id.globalToEnterLogin);
  }

  /**
   * Any int is accepted, including 0 and negatives; no range check happens anywhere in
   * ToMailingDetails.
   */
  public static ToMailingDetails toMailingDetails(int mailId) {
    return new ToMailingDetails(mailId);
  }

  /**
   * A null state throws IllegalArgumentException from the ToDeliveryService constructor.
   */
  public static ToDeliveryService toDeliveryService(DeliveryServiceState deliveryServiceState) {
    return new ToDeliveryService(deliveryServiceState);
  }

  public static NavDirections toShops() {
    return new ActionOnlyNavDirections(R.id.toFragmentShops);
  }

  /**
   * A null shop throws IllegalArgumentException; the shop object is stored by reference.
   */
  public static ToProductCatalog toProductCatalog(ShopDTO shop) {
    return new ToProductCatalog(shop);
  }

  public static NavDirections toMeltavoProfile() {
    return new ActionOnlyNavDirections(R.id.to_profileMeltavoFragment);
  }
  /**
   * Only forScanProduct is set here; nothing in this class ever stores reselect or forQR, so they
   * stay absent and read as false everywhere.
   */
  public static ToSelectShop toSelectShop(boolean isForScanProduct) {
    return new ToSelectShop(isForScanProduct);
  }

  /**
   * Directions to the shop picker carrying three boolean arguments, only one of which callers can
   * set.
   */
  public static class ToSelectShop implements NavDirections {
    /**
     * Raw map from argument name to boxed value, filled only by the constructor and never changed
     * afterwards.
     */
    private final HashMap arguments = new HashMap();

    private ToSelectShop(boolean isForScanProduct) {
      this.arguments.put("forScanProduct", isForScanProduct);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("forScanProduct")) {
        boolean isForScanProduct = (boolean) arguments.get("forScanProduct");
        __result.putBoolean("forScanProduct", isForScanProduct);
      }
      // Absent reselect and forQR are still written as false, so the destination always finds both
      // keys; forScanProduct gets no such default. Example: toSelectShop(true) yields
      // forScanProduct=true, reselect=false, forQR=false.
      if (arguments.containsKey("reselect")) {
        boolean reselect = (boolean) arguments.get("reselect");
        __result.putBoolean("reselect", reselect);
      } else {
        __result.putBoolean("reselect", false);
      }
      if (arguments.containsKey("forQR")) {
        boolean isForQr = (boolean) arguments.get("forQR");
        __result.putBoolean("forQR", isForQr);
      } else {
        __result.putBoolean("forQR", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toSelectShop;
    }

    @SuppressWarnings("unchecked")
    public boolean isForScanProduct() {
      // Unboxes without a presence check; the constructor always stores this key, so the cast
      // never meets null for instances built here.
      return (boolean) arguments.get("forScanProduct");
    }

    @SuppressWarnings("unchecked")
    public boolean isReselect() {
      // The containsKey guard makes the absent key read as false instead of unboxing null.
      return arguments.containsKey("reselect") && (boolean) arguments.get("reselect");
    }

    @SuppressWarnings("unchecked")
    public boolean isForQR() {
      return arguments.containsKey("forQR") && (boolean) arguments.get("forQR");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToSelectShop that = (ToSelectShop) object;
      // Each key's presence is compared before its value; instances from toSelectShop all hold the
      // same single key, so only the forScanProduct value and the action id can differ.
      if (arguments.containsKey("forScanProduct") != that.arguments.containsKey("forScanProduct")) {
        return false;
      }
      if (isForScanProduct() != that.isForScanProduct()) {
        return false;
      }
      if (arguments.containsKey("reselect") != that.arguments.containsKey("reselect")) {
        return false;
      }
      if (isReselect() != that.isReselect()) {
        return false;
      }
      if (arguments.containsKey("forQR") != that.arguments.containsKey("forQR")) {
        return false;
      }
      if (isForQR() != that.isForQR()) {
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
      // Booleans hash as 1 or 0 in a fixed order. Example: toSelectShop(true) gives 32, then 992,
      // then 30752, then 953312 plus the action id, wrapping in int arithmetic if it overflows.
      result = 31 * result + (isForScanProduct() ? 1 : 0);
      result = 31 * result + (isReselect() ? 1 : 0);
      result = 31 * result + (isForQR() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints all three flags with their effective values, such as forScanProduct=true,
      // reselect=false, forQR=false.
      return "ToSelectShop(actionId=" + getActionId() + "){"
          + "forScanProduct=" + isForScanProduct()
          + ", reselect=" + isReselect()
          + ", forQR=" + isForQR()
          + "}";
    }
  }

  /**
   * Directions to the product catalog carrying a single required ShopDTO.
   */
  public static class ToProductCatalog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToProductCatalog(ShopDTO shop) {
      if (shop == null) {
        throw new IllegalArgumentException("Argument \"shop\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shop", shop);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("shop")) {
        ShopDTO shop = (ShopDTO) arguments.get("shop");
        // The branch is chosen from the declared ShopDTO type, not the instance: Parcelable wins
        // over Serializable, and a type implementing neither throws UnsupportedOperationException
        // only when the Bundle is built, not when the directions are created.
        if (Parcelable.class.isAssignableFrom(ShopDTO.class) || shop == null) {
          __result.putParcelable("shop", (Parcelable) Parcelable.class.cast(shop));
        } else if (Serializable.class.isAssignableFrom(ShopDTO.class)) {
          __result.putSerializable("shop", (Serializable) Serializable.class.cast(shop));
        } else {
          throw new UnsupportedOperationException(ShopDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toProductCatalog;
    }

    @SuppressWarnings("unchecked")
    public ShopDTO getShop() {
      // Returns the stored reference, which the constructor guarantees is non-null.
      return (ShopDTO) arguments.get("shop");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToProductCatalog that = (ToProductCatalog) object;
      if (arguments.containsKey("shop") != that.arguments.containsKey("shop")) {
        return false;
      }
      // Shop equality is delegated to ShopDTO.equals, so two directions holding distinct but equal
      // shops compare equal.
      if (getShop() != null ? !getShop().equals(that.getShop()) : that.getShop() != null) {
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
      // Mixes ShopDTO.hashCode with the action id; this stays consistent with equals only if
      // ShopDTO's own equals and hashCode agree.
      result = 31 * result + (getShop() != null ? getShop().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToProductCatalog(actionId=" + getActionId() + "){"
          + "shop=" + getShop()
          + "}";
    }
  }

  /**
   * Directions to the web view with a required link and a full-screen flag, both always stored by
   * the constructor.
   */
  public static class ToWebView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToWebView(String link, boolean isFullScreen) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      this.arguments.put("isFullScreen", isFullScreen);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present for instances built here, so the Bundle always carries link
      // and isFullScreen.
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      if (arguments.containsKey("isFullScreen")) {
        boolean isFullScreen = (boolean) arguments.get("isFullScreen");
        __result.putBoolean("isFullScreen", isFullScreen);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_fragmentWebView;
    }

    @SuppressWarnings("unchecked")
    public String getLink() {
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    public boolean isFullScreen() {
      // Unboxes without a presence check; the constructor always stores the flag.
      return (boolean) arguments.get("isFullScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToWebView that = (ToWebView) object;
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      if (arguments.containsKey("isFullScreen") != that.arguments.containsKey("isFullScreen")) {
        return false;
      }
      if (isFullScreen() != that.isFullScreen()) {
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
      // Example: link "a" (hash 97) with isFullScreen true gives 31 + 97 = 128, then 128 * 31 + 1
      // = 3969, then 3969 * 31 plus the action id.
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + (isFullScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed label is ActionGlobalFragmentWebView rather than the class name.
      return "ActionGlobalFragmentWebView(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", isFullScreen=" + isFullScreen()
          + "}";
    }
  }

  public static class ToMailingDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMailingDetails(int mailId) {
      // The int is boxed into the map; 0 and negative ids are stored as given.
      this.arguments.put("mailId", mailId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mailId")) {
        // Unboxes the stored Integer; the constructor always puts this key.
        int mailId = (int) arguments.get("mailId");
        __result.putInt("mailId", mailId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openMailingDetails;
    }

    @SuppressWarnings("unchecked")
    public int getMailId() {
      return (int) arguments.get("mailId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToMailingDetails that = (ToMailingDetails) object;
      if (arguments.containsKey("mailId") != that.arguments.containsKey("mailId")) {
        return false;
      }
      if (getMailId() != that.getMailId()) {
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
      // Uses the raw id as its hash contribution. Example: mailId 5 gives 31 + 5 = 36, then 36 *
      // 31 = 1116 plus the action id.
      result = 31 * result + getMailId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed label is OpenMailingDetails rather than the class name.
      return "OpenMailingDetails(actionId=" + getActionId() + "){"
          + "mailId=" + getMailId()
          + "}";
    }
  }

  /**
   * Directions to the delivery service screen carrying one required DeliveryServiceState.
   */
  public static class ToDeliveryService implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDeliveryService(DeliveryServiceState deliveryServiceState) {
      if (deliveryServiceState == null) {
        throw new IllegalArgumentException("Argument \"deliveryServiceState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deliveryServiceState", deliveryServiceState);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deliveryServiceState")) {
        DeliveryServiceState deliveryServiceState = (DeliveryServiceState) arguments.get("deliveryServiceState");
        // Same type-based choice as ToProductCatalog: Parcelable first, then Serializable, else
        // UnsupportedOperationException at Bundle creation.
        if (Parcelable.class.isAssignableFrom(DeliveryServiceState.class) || deliveryServiceState == null) {
          __result.putParcelable("deliveryServiceState", (Parcelable) Parcelable.class.cast(deliveryServiceState));
        } else if (Serializable.class.isAssignableFrom(DeliveryServiceState.class)) {
          __result.putSerializable("deliveryServiceState", (Serializable) Serializable.class.cast(deliveryServiceState));
        } else {
          throw new UnsupportedOperationException(DeliveryServiceState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_delivery_service;
    }

    @SuppressWarnings("unchecked")
    public DeliveryServiceState getDeliveryServiceState() {
      return (DeliveryServiceState) arguments.get("deliveryServiceState");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToDeliveryService that = (ToDeliveryService) object;
      if (arguments.containsKey("deliveryServiceState") != that.arguments.containsKey("deliveryServiceState")) {
        return false;
      }
      // Equality and hashCode both delegate to DeliveryServiceState, so they stay consistent only
      // if that type's equals and hashCode agree.
      if (getDeliveryServiceState() != null ? !getDeliveryServiceState().equals(that.getDeliveryServiceState()) : that.getDeliveryServiceState() != null) {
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
      result = 31 * result + (getDeliveryServiceState() != null ? getDeliveryServiceState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDeliveryService(actionId=" + getActionId() + "){"
          + "deliveryServiceState=" + getDeliveryServiceState()
          + "}";
    }
  }
}
