/*
 * A stateless AuthNavigationAction: any two instances are equal, and a constant hash keeps that
 * consistent. toString prints a fixed success=false.
 */
package auth.navigation;

public final class OpenRecaptchaAction extends AuthNavigationAction {

    public OpenRecaptchaAction() {
    }


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenRecaptchaAction)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Constant, since every instance is equal to every other.
        return 1237;
    }

    public final String toString() {
        return "OpenRecaptcha(success=false)";
    }
}
