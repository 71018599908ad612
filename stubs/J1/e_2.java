// A stand-in for androidx.core's ActivityRecreator under the short name a shrinker gave it (J1.e_2): the
// reflected ActivityThread members it relaunches an activity through on API 26-27 (b = Activity.mMainThread,
// c = Activity.mToken, d/e = ActivityThread.performStopActivity with two/three parameters, f =
// requestRelaunchActivity, only on API 26-27) and g, the main-thread handler. A member that can't be
// reflected stays null. recreation.ActivityRestarter is the other name the app's code uses, with
// stopWithReasonMethod = e and stopMethod = d.
package J1;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class e_2 {
    public static final Class<?> a = activityThreadClass();
    public static final Field b = activityField("mMainThread");
    public static final Field c = activityField("mToken");
    public static final Method d = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method e = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method f = (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27)
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;
    public static final Handler g = new Handler(Looper.getMainLooper());
    public static final Method stopWithReasonMethod = e;
    public static final Method stopMethod = d;

    private e_2() {
    }

    private static Class<?> activityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field activityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        if (a == null) {
            return null;
        }
        try {
            Method m = a.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
