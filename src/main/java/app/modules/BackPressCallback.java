/*
 * Single-method callback for handling a back press.
 */
package app.modules;

public interface BackPressCallback {
    void onBackPressed();
}
