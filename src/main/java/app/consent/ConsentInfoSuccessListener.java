/*
 * Callback with no arguments that signals consent information updated successfully.
 */
package app.consent;

public interface ConsentInfoSuccessListener {
    void onConsentInfoUpdateSuccess();
}
