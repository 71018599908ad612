/*
 * Declares paired no-argument start and stop callbacks for implementers.
 */
package valtara.manager;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
