/*
 * Captures the full AckError type for Gson so error payloads deserialize into it.
 */
package app.game.socket

import app.gson.GsonTypeToken
import io.garbebex.network.entity.rooms.socket.AckError

class AckErrorTypeToken : GsonTypeToken<AckError>()
