/*
 * Callback that receives a ConsentError when updating consent information fails.
 */
package app.consent;

public interface ConsentInfoFailureListener {
    void onConsentInfoUpdateFailure(ConsentError error);
}
