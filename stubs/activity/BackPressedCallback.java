// Stand-in: androidx.activity's OnBackPressedCallback under the name the app's Java code extends
// (activity.BackPressedCallback); it is that class, taking the same enabled flag.
package activity;

public abstract class BackPressedCallback extends androidx.activity.OnBackPressedCallback {
    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }
}
