/*
 * Immutable value with three flags for whether the pin, report and remove entries are shown;
 * equality and hashing depend on all three.
 */
package app.chat.popup;

public final class VisibilityRules {
    public final boolean pin;
    public final boolean remove;
    public final boolean report;

    /**
     * Parameters come in pin, report, remove order, not the field declaration order, so positional
     * callers must pass report second.
     */
    public VisibilityRules(boolean pin, boolean report, boolean remove) {
        this.pin = pin;
        this.report = report;
        this.remove = remove;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibilityRules)) {
            return false;
        }
        VisibilityRules visibilityRules = (VisibilityRules) obj;
        if (this.pin != visibilityRules.pin || this.report != visibilityRules.report || this.remove != visibilityRules.remove) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode returns; all true
        // gives (1231*31+1231)*31+1231 = 1222383.
        return ((this.pin ? 1231 : 1237) * 31 + (this.report ? 1231 : 1237)) * 31 + (this.remove ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("VisibilityRules(pin=");
        r.append(this.pin);
        r.append(", report=");
        r.append(this.report);
        r.append(", remove=");
        r.append(this.remove);
        r.append(")");
        return r.toString();
    }
}
