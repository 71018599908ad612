/*
 * Keeps only the environment resolver; the role mapper argument is accepted but not stored.
 */
package app.valtara.mapping;

import environment.EnvironmentResolver;

public final class ContextHolderFactory {
    public final EnvironmentResolver store;

    public ContextHolderFactory(RoomMemberRoleMapper roomMemberRoleMapper, EnvironmentResolver store) {
        this.store = store;
    }
}
