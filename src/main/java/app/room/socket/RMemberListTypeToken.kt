/*
 * Names List<RMember> for Gson, so the list elements keep their element type.
 */
package app.room.socket

import app.gson.GsonTypeToken
import io.garbebex.network.entity.rooms.socket.RMember

class RMemberListTypeToken : GsonTypeToken<List<RMember>>()
