/*
 * Lazily created, process-wide store that writes long, double, string and boolean values into
 * SharedPreferences. Each put method needs prefs first. If prefs is null, it calls initPrefs with
 * the Firebase application context, which queues a MultiTaskRunnable on a single-thread executor
 * without waiting for it. If prefs is still null right after that, the value is dropped and not
 * written. Writes use apply, so they return before the data reaches disk.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.logging.AndroidLogger;
import app.runtime.MultiTaskRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PreferenceStore {

    public static final AndroidLogger logger = AndroidLogger.getInstance();
    public static PreferenceStore instance;
    public final ExecutorService executor;

    /**
     * Volatile, so once any thread assigns it, the put methods on other threads see the new value
     * without taking a lock.
     */
    public volatile SharedPreferences prefs;

    public PreferenceStore(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Returns null instead of throwing when no default FirebaseApp exists, and initPrefs then does
     * nothing.
     */
    public static Context getAppContext() {
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        FirebaseApp info = FirebaseApp.getInstance();
        return info.getApplicationContext();
    }

    /**
     * Synchronized, so concurrent first calls create only one store and one executor.
     */
    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
            instance = new PreferenceStore(singleThreadExecutor);
        }
        return instance;
    }


    /**
     * Does nothing when prefs is already set or the context is null. Each call made while prefs is
     * still null queues another task.
     */
    public final synchronized void initPrefs(final Context context) {
        if (prefs == null && context != null) {
            this.executor.execute(new MultiTaskRunnable(19, this, context));
        }
    }

    public final void putLong2(long val, String key) {
        if (prefs == null) {
            initPrefs(getAppContext());
            // The value is dropped here if prefs is still unset after the request.
            if (prefs == null) return;
        }
        prefs.edit().putLong(key, val).apply();
    }

    public final void putDouble(String key, double val) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) return;
        }

        // Stored as raw IEEE bits, so a reader must use Double.longBitsToDouble to get the same
        // double back.
        long longVal = Double.doubleToRawLongBits(val);
        prefs.edit().putLong(key, longVal).apply();
    }

    public final void putString2(String key, String val) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) return;
        }
        // A null value removes the key instead of storing null.
        if (val == null) {
            prefs.edit().remove(key).apply();
            return;
        }

        prefs.edit().putString(key, val).apply();
    }

    public final void putBoolean2(String key, boolean val) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) return;
        }
        prefs.edit().putBoolean(key, val).apply();
    }

}
