/*
 * Declares a lifecycle observer type that adds nothing beyond DefaultLifecycleObserver's
 * callbacks.
 */
package app.config;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface LifecycleOwnerBinder extends DefaultLifecycleObserver {
}
