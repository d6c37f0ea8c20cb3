/*
 * Builds the navigation request from the purchase-history screen to the cheque detail screen,
 * carrying one non-null String argument under the key cheque. actionToCheckDetail returns an
 * ActionPurchaseHistoryToCheckDetail whose getActionId and getArguments a NavController can
 * navigate with.
 */
package com.ru.rennonor.ui.main.fragment.receipts_history;

import android.os.Bundle;

import com.ru.rennonor.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ReceiptsHistoryDirections {
  public static ActionPurchaseHistoryToCheckDetail actionToCheckDetail(String cheque) {
    return new ActionPurchaseHistoryToCheckDetail(cheque);
  }

  public static class ActionPurchaseHistoryToCheckDetail implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always stores cheque, so getCheque finds the
     * key.
     */
    private final HashMap args = new HashMap();

    private ActionPurchaseHistoryToCheckDetail(String cheque) {
      // Null is refused with IllegalArgumentException before anything is stored.
      if (cheque == null) {
        throw new IllegalArgumentException("Argument \"cheque\" is marked as non-null but was passed a null value.");
      }
      this.args.put("cheque", cheque);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changing it does not affect this object.
      Bundle __result = new Bundle();
      if (this.args.containsKey("cheque")) {
        String cheque = (String) this.args.get("cheque");
        __result.putString("cheque", cheque);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentPurchaseHistory_to_fragmentCheckDetail;
    }

    @SuppressWarnings("unchecked")
    public String getCheque() {
      return (String) this.args.get("cheque");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPurchaseHistoryToCheckDetail that = (ActionPurchaseHistoryToCheckDetail) object;
      if (this.args.containsKey("cheque") != that.args.containsKey("cheque")) {
        return false;
      }
      // Null-tolerant string comparison, then the action id, which is the same constant for every
      // instance of this class.
      if (getCheque() != null ? !getCheque().equals(that.getCheque()) : that.getCheque() != null) {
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
      // Example: cheque "abc" hashes to 96354, giving 31 + 96354 = 96385, then 31 * 96385 +
      // actionId, with int overflow wrapping silently.
      result = 31 * result + (getCheque() != null ? getCheque().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentPurchaseHistoryToFragmentCheckDetail(actionId=" + getActionId() + "){"
          + "cheque=" + getCheque()
          + "}";
    }
  }
}
