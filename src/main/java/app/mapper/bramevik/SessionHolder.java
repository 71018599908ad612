/*
 * Holds one EnvironmentResolver, set once in the constructor and never reassigned.
 */
package app.mapper.bramevik;

import environment.EnvironmentResolver;

public final class SessionHolder {
    public final EnvironmentResolver session;

    public SessionHolder(EnvironmentResolver session) {
        this.session = session;
    }
}
