/*
 * Stateless singleton intent for toggling notifications. Any two instances compare equal and share
 * a constant hash, so comparisons don't depend on identity.
 */
package app.settings.actions;

public final class ToggleNotifications extends a8.f_2 {

    /**
     * The constructor argument is passed unchanged to the superclass.
     */
    public static final ToggleNotifications INSTANCE = new ToggleNotifications(17);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToggleNotifications) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -2050980099;
    }

    public final String toString() {
        return "ToggleNotifications";
    }

    public ToggleNotifications(int i) {
        super(i);
    }
}
