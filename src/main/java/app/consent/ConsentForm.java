/*
 * A loaded consent form that shows itself over an Activity and reports its dismissal through the
 * callback.
 */
package app.consent;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, ConsentFormCallback callback);
}
