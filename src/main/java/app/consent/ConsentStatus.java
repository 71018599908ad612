/*
 * Immutable flag recording whether consent was given, fixed when the object is built.
 */
package app.consent;

import common.BaseBinding;

public final class ConsentStatus {

    public final boolean consentGiven;

    public ConsentStatus(boolean given, BaseBinding multiHolder) {
        this.consentGiven = given;
    }
}
