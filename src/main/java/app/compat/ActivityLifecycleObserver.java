/*
 * Lifecycle observer whose behavior is picked by kind. Kind 0 cancels pending input events on the
 * activity's decor view when the owner stops. Any other kind passes the owner and event to a
 * static method on the activity class.
 */
package app.compat;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;

public final class ActivityLifecycleObserver implements androidx.lifecycle.v_2 {
    public final int kind;
    public final androidx.activity.a_2 activity;

    public ActivityLifecycleObserver(androidx.activity.a_2 activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.v_2
    public final void b(androidx.lifecycle.x_2 owner, Lifecycle.Event event) {
        Window window;
        View decorView;
        switch (this.kind) {
            case 0:
                // peekDecorView returns null if no decor view was made, so the chain skips
                // cancelling instead of creating one.
                if (event == Lifecycle.Event.ON_STOP && (window = this.activity.getWindow()) != null && (decorView = window.peekDecorView()) != null) {
                    decorView.cancelPendingInputEvents();
                    break;
                }
                break;
            default:
                androidx.activity.a_2.r(this.activity, owner, event);
                break;
        }
    }
}
