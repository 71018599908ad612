/*
 * Gives Gson the VelveTraAckError type for parsing ack error bodies.
 */
package app.velvetra.socket

import app.gson.GsonTypeToken
import io.garbebex.network.entity.paid.dm.socket.VelveTraAckError

class VelveTraAckErrorAdapter : GsonTypeToken<VelveTraAckError>()
