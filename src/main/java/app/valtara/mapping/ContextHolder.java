/*
 * Holds the environment resolver passed at construction in a public final field.
 */
package app.valtara.mapping;

import environment.EnvironmentResolver;

public final class ContextHolder {
    public final EnvironmentResolver store;

    public ContextHolder(EnvironmentResolver store) {
        this.store = store;
    }
}
