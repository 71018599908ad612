/*
 * An AuthNavigationAction carrying an Intent and compared by that Intent. equals and hashCode
 * dereference the intent, so it must be non-null. toString prints a fixed resultCode of -1 beside
 * it.
 */
package auth.navigation;

import android.content.Intent;

public final class CloseAction extends AuthNavigationAction {

    /**
     * Must be non-null for equals and hashCode to work.
     */
    public final Intent intent;

    public CloseAction(Intent intent) {
        this.intent = intent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CloseAction)) {
            return false;
        } else {
            CloseAction other = (CloseAction) obj;
            return (this.intent.equals(other.intent));
        }
    }

    public final int hashCode() {
        // Equal intents give equal hashes here, so hashCode stays consistent with equals.
        return intent.hashCode() - 31;
    }

    public final String toString() {
        return "Close(resultCode=-1, intent=" + this.intent + ')';
    }
}
