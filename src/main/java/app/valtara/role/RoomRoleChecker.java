/*
 * Contract deciding whether an instigator may move a target from oldRole to newRole, given a list
 * of actors.
 */
package app.valtara.role;

import io.garbebex.valtara.domain.entity.RoomMemberRole;

import java.util.List;

public interface RoomRoleChecker {
    boolean canChangeRole(
           String instigatorId,
           String targetId,
            RoomMemberRole newRole,
            RoomMemberRole oldRole,
            List actors
    );
}
