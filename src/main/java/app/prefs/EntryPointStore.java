package app.prefs;

import android.content.SharedPreferences;

/**
 * Base of the app's key-value stores: typed values by key in the SharedPreferences it is given.
 * The default's runtime type picks the getter; put picks the setter by the value's type.
 */
public abstract class EntryPointStore {
    public final SharedPreferences prefs;
    public final int kind;

    public EntryPointStore(Object prefs, int kind) {
        this.prefs = (SharedPreferences) prefs;
        this.kind = kind;
    }

    public final Object getPreference(Object value, String key) {
        if (value instanceof String) {
            return prefs.getString(key, (String) value);
        }
        if (value instanceof Integer) {
            return prefs.getInt(key, (Integer) value);
        }
        if (value instanceof Long) {
            return prefs.getLong(key, (Long) value);
        }
        if (value instanceof Float) {
            return prefs.getFloat(key, (Float) value);
        }
        if (value instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) value);
        }
        throw new IllegalArgumentException("unsupported type for key " + key);
    }

    public final Object get(Object value, String key) {
        return getPreference(value, key);
    }

    public final Object getValue(Object value, String key) {
        return getPreference(value, key);
    }

    public final void put(Object value, String key) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public final void putLong(long value, String key) {
        prefs.edit().putLong(key, value).apply();
    }

    public final void putString(String value, String key) {
        put(value, key);
    }
}
