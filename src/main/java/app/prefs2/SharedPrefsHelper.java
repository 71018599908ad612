/*
 * Reads and writes values in the private "common_prefs" SharedPreferences file through a context
 * that must be assigned before any call. getPreference chooses the typed getter from the runtime
 * type of the default it is given. setTrue stores a boolean true under a key.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

public final class SharedPrefsHelper {
    public Context context;

    public final Object getPreference(final Object value, final String key) {
        final SharedPreferences prefs = context.getSharedPreferences("common_prefs", Context.MODE_PRIVATE);

        if(value instanceof Float) {
            return Float.valueOf(prefs.getFloat(key, (Float)value));
        }

        if(value instanceof Integer) {
            return Integer.valueOf(prefs.getInt(key, (Integer)value));
        }

        if(value instanceof String) {
            return prefs.getString(key, (String)value);
        }

        if(value instanceof Boolean) {
            return Boolean.valueOf(prefs.getBoolean(key, (Boolean)value));
        }

        // A default of any other type, including null, reaches here and throws an IOException
        // without a throws clause.
        throw sneakyThrow(new IOException());
    }

    public final void setTrue(String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("common_prefs", Context.MODE_PRIVATE).edit();

        editor.putBoolean(key, Boolean.TRUE);

        // apply returns before the write reaches disk, but later reads in this process already see
        // the value.
        editor.apply();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
