/*
 * Names the AckError type for Gson when an ack's error object is parsed.
 */
package app.room.socket

import app.gson.GsonTypeToken
import io.garbebex.network.entity.rooms.socket.AckError

class AckErrorTypeToken : GsonTypeToken<AckError>()
