package app.consent;

import app.belmenex.MultiHolder;

/**
 * Immutable record of whether consent was given.
 */
public final class ConsentStatus {

    public final boolean consentGiven;

    public ConsentStatus(boolean given, MultiHolder multiHolder) {
        this.consentGiven = given;
    }
}
