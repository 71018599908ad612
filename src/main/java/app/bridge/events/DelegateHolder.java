/*
 * Carries a UserProfileData reference as an ExchangeBatchOverallResult subtype; the constructor
 * sets the reference once.
 */
package app.bridge.events;

import app.exchange.ExchangeBatchOverallResult;

public final class DelegateHolder extends ExchangeBatchOverallResult {
    public DelegateHolder(UserProfileData ref) {
        this.ref = ref;
    }

    // The wrapped object
    public final UserProfileData ref;
}
