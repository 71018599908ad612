/*
 * Bundles a comment string with the CallOwnerCheck store and RoomMessageFactory it is sent with,
 * as a DbUtil.
 */
package app.liveroom2

import app.audio.focus.RoomMessageFactory
import app.calls.CallOwnerCheck
import app.ui.support2.DbUtil

class RoomCommentAction(
    val store: CallOwnerCheck,
    val roomMessagesFactory: RoomMessageFactory,
    val comment: String
) : DbUtil(0)
