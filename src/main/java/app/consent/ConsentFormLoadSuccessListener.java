/*
 * Callback that is handed the ConsentForm once it has loaded and can be shown.
 */
package app.consent;

public interface ConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm form);
}
