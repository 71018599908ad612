package storage;

/**
 * The key-value store base that the credentials store extends: the app's preference store
 * (app.prefs.EntryPointStore) over the SharedPreferences it is given.
 */
public abstract class EntryPointStore extends app.prefs.EntryPointStore {
    public EntryPointStore(Object prefs, int kind) {
        super(prefs, kind);
    }
}
