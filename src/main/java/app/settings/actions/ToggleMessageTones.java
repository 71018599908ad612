/*
 * Stateless singleton intent for toggling message tones. Any two instances compare equal and share
 * a constant hash, so comparisons don't depend on identity.
 */
package app.settings.actions;

public final class ToggleMessageTones extends a8.f_2 {

    /**
     * The constructor argument goes straight to the superclass.
     */
    public static final ToggleMessageTones INSTANCE = new ToggleMessageTones(17);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ToggleMessageTones) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 258980037;
    }

    public final String toString() {
        return "ToggleMessageTones";
    }

    public ToggleMessageTones(int i) {
        super(i);
    }
}
