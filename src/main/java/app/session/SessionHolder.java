/*
 * Wraps a single SharedPrefsHelper, fixed at construction and exposed as a public final field.
 */
package app.session;

import app.prefs2.SharedPrefsHelper;

public final class SessionHolder {
    public final SharedPrefsHelper session;

    public SessionHolder(SharedPrefsHelper session) {
        this.session = session;
    }
}
