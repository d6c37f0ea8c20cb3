package permissions;

/** Holds state of a permission request */
public class Permission {
    /** The name of the permission. */
    public final String name;

    /** True if the permission is granted, false otherwise */
    public final boolean granted;

    /** True if a rationale should be shown before requesting the permission */
    public final boolean shouldShowRequestPermissionRationale;

    /** Constructs a Permission instance. */
    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * Equal only for the same runtime class with all three fields matching, so a subclass never
     * equals a plain Permission.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Permission that = (Permission) o;

        if (granted != that.granted) {
            return false;
        }
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) {
            return false;
        }
        // A null name throws NullPointerException here and in hashCode.
        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        // For a name hash h, granted true and no rationale: 31*(31*h+1)+0 = 961h+31.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                '}';
    }
}
