/*
 * Names List<ApiUserInWaitList> for Gson, so wait-list users parse with their element type.
 */
package app.room.socket

import app.gson.GsonTypeToken
import io.garbebex.network.entity.rooms.ApiUserInWaitList

class WaitListTypeToken : GsonTypeToken<List<ApiUserInWaitList>>()
