/*
 * Callback with a no-argument readiness signal and a notification carrying a StateChange.
 */
package callbacks2;

public interface ChangeListener {
    void onReady();

    void onChanged(StateChange change);
}
