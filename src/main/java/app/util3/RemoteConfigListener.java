/*
 * Passes a Play Services task result on to RemoteConfigManager. Failures go to its static a method
 * and successes to its static b method, each with the held manager.
 */
package app.util3;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception error) {
        RemoteConfigManager.a(manager, error);
    }

    @Override
    public void onSuccess(Object data) {
        // Throws ClassCastException if the task result is not a Boolean; a null result passes the
        // cast.
        RemoteConfigManager.b(manager, (Boolean) data);
    }
}
