/*
 * An AuthNavigationAction carrying a RegistrationArgument. Two actions are equal when their
 * arguments are equal, and the hash is derived from the argument, so equal actions hash alike.
 * toString also prints a fixed clearStack=false that no field backs.
 */
package auth.navigation;

import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument;

public final class OpenRegistrationAction extends AuthNavigationAction {

    /**
     * Must be non-null: equals and hashCode call methods on it.
     */
    public final RegistrationArgument argument;

    public OpenRegistrationAction(RegistrationArgument argument) {
        this.argument = argument;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof OpenRegistrationAction)) {
            return false;
        } else {
            OpenRegistrationAction other = (OpenRegistrationAction) obj;
            return argument.equals(other.argument);
        }
    }

    public final int hashCode() {
        // Example: an argument hashing to 2 gives 2 * 31 + 1237 = 1299.
        return argument.hashCode() * 31 + 1237;
    }

    public final String toString() {
        return "OpenRegistration(argument=" + this.argument + ", clearStack=false)";
    }
}
