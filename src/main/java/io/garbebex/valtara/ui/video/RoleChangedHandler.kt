package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import io.garbebex.valtara.domain.entity.RoomMemberRole
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope

internal class RoleChangedHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    fun handleRoleChanged(newAndOldRoles: Pair<RoomMemberRole, RoomMemberRole>) {
        val fragment = this.receiver as VideoRoomFragment
        // Overlays close at once; the role-change handling itself waits until the fragment is
        // resumed.
        fragment.dismissOverlays()
        fragment.launchWhenResumed(onYourRoleChanged(fragment, newAndOldRoles))
    }

    override fun invoke(value: Any?) {
        // Unchecked cast: only Pair is verified here, not the role types inside it.
        handleRoleChanged(value as Pair<RoomMemberRole, RoomMemberRole>)
    }
}

/**
 * The block the fragment runs once resumed when the viewer's own role changed (first the new role,
 * then the old): the shared alert tells the viewer their new role (YourRoleChangedLambda).
 */
internal fun onYourRoleChanged(
    fragment: VideoRoomFragment,
    newAndOldRoles: Pair<RoomMemberRole, RoomMemberRole>,
): suspend CoroutineScope.() -> Unit = {
    YourRoleChangedLambda(fragment, Pair(fragment.participant, newAndOldRoles.first)).invoke()
}
