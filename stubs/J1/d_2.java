// A stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks under the short name a shrinker
// gave it (J1.d_2; recreation.RecreationCallbacks is the other name the app's code uses): watches the
// activity being recreated; activity = the token of the recreation under way (set on the main thread before
// the relaunch; the app's code names it so), b = that activity, c = its identity hash, d = started, e =
// destroyed, f = a stop was queued. When the old instance is paused after it was destroyed, its stop is
// run through ActivityThread.performStopActivity so it is not leaked.
package J1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;

public final class d_2 implements Application.ActivityLifecycleCallbacks {
    public Object activity;
    public Activity b;
    public final int c;
    public boolean d = false;
    public boolean e = false;
    public boolean f = false;

    public d_2(Activity activity) {
        this.b = activity;
        this.c = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.b == activity) {
            this.d = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.e && !this.f && !this.d && queueStop(this.activity, this.c, activity)) {
            this.f = true;
            this.activity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.b == activity) {
            this.b = null;
            this.e = true;
        }
    }

    private static boolean queueStop(Object currentlyRecreatingToken, int hashCode, Activity activity) {
        try {
            final Object token = e_2.c.get(activity);
            if (token != currentlyRecreatingToken || activity.hashCode() != hashCode) {
                return false;
            }
            final Object activityThread = e_2.b.get(activity);
            e_2.g.postAtFrontOfQueue(() -> {
                try {
                    if (e_2.e != null) {
                        e_2.e.invoke(activityThread, (IBinder) token, false, "AppCompat recreation");
                    } else {
                        e_2.d.invoke(activityThread, (IBinder) token, false);
                    }
                } catch (RuntimeException ex) {
                    if (ex.getClass() == RuntimeException.class && ex.getMessage() != null
                            && ex.getMessage().startsWith("Unable to stop")) {
                        throw ex;
                    }
                } catch (Throwable ignored) {
                }
            });
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
