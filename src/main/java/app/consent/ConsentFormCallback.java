/*
 * Single-method callback that runs when a shown consent form is dismissed.
 */
package app.consent;

public interface ConsentFormCallback {
    void onDismissed();
}
