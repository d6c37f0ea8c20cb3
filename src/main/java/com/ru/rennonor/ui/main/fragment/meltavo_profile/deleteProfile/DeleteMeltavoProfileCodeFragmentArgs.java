/*
 * Holds the single required navigation argument, confirmCodeLength, which it reads from a Bundle.
 * fromBundle is the only way to build an instance, because the constructor is private. So every
 * instance holds the key, and the getter can unbox it without a null check.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class DeleteMeltavoProfileCodeFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private DeleteMeltavoProfileCodeFragmentArgs() {
    }

    public static DeleteMeltavoProfileCodeFragmentArgs fromBundle(Bundle bundle) {
        DeleteMeltavoProfileCodeFragmentArgs __result = new DeleteMeltavoProfileCodeFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(DeleteMeltavoProfileCodeFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("confirmCodeLength")) {
            // A missing key fails at once, because no default exists to fall back on.
            throw new IllegalArgumentException("Required argument \"confirmCodeLength\" is missing and does not have an android:defaultValue");
        } else {
            int confirmCodeLength = bundle.getInt("confirmCodeLength");
            __result.arguments.put("confirmCodeLength", confirmCodeLength);
            return __result;
        }
    }

    public int getConfirmCodeLength() {
        return (Integer)this.arguments.get("confirmCodeLength");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            DeleteMeltavoProfileCodeFragmentArgs that = (DeleteMeltavoProfileCodeFragmentArgs)object;
            // The presence check is always equal for instances built by fromBundle, so in practice
            // the comparison comes down to the int values.
            if (this.arguments.containsKey("confirmCodeLength") != that.arguments.containsKey("confirmCodeLength")) {
                return false;
            } else {
                return this.getConfirmCodeLength() == that.getConfirmCodeLength();
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // For a length of 6 the result is 31 * 1 + 6 = 37.
        result = 31 * result + this.getConfirmCodeLength();
        return result;
    }

    public String toString() {
        // For a length of 6 this gives
        // "DeleteMeltavoProfileCodeFragmentArgs{confirmCodeLength=6}".
        return "DeleteMeltavoProfileCodeFragmentArgs{confirmCodeLength=" + this.getConfirmCodeLength() + "}";
    }
}
