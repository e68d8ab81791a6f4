/*
 * Immutable result for one runtime permission: its name, whether it is granted, and whether a
 * rationale should be shown. equals and hashCode cover all three fields, so two results for the
 * same name with different flags are unequal. name must be non-null, since both methods
 * dereference it.
 */
package app.permission;

/**
 * 6.0后动态权限的Bean类;
 */
public class Permission {

    public final String name;

    public final boolean granted;

    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Permission.class != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        // With h = name.hashCode(), granted true and shouldShowRationale false give (31*h + 1)*31
        // + 0 = 961h + 31.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
