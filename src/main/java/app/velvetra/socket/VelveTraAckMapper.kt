/*
 * Converts the server's reply to an outgoing socket message into an ack. An error object in the
 * reply takes priority. Otherwise the reply must be a JSONObject, and its data field is parsed
 * into the result type of the message that was sent. Parse failures become an INVALID_BODY error,
 * except for declines.
 */
package app.velvetra.socket

import app.connection.AckProcessor
import app.connection.Request2
import app.connection.Response2
import com.google.gson.Gson
import io.garbebex.network.entity.paid.dm.socket.VelveTraAckError
import io.garbebex.network.entity.paid.dm.socket.RVelveTraDecline
import io.garbebex.network.entity.paid.dm.socket.RVelveTraErrorType
import io.garbebex.network.entity.paid.dm.socket.RVelveTraInvite
import io.garbebex.network.entity.paid.dm.socket.RVelveTraMessage
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.socket.paid.dm.signals.VelveTraMessageAck
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketMessage
import org.json.JSONObject

// Turns socket acknowledgements of paid DM messages into VelveTraMessageAck results
class VelveTraAckMapper(
    private val gson: Gson
) : AckProcessor {

    /**
     * The cast runs outside runCatching, so a Request2 that isn't a VelveTraSocketMessage throws
     * instead of returning an Error.
     */
    override fun process(event: Request2, response: Any?): Response2 {
        event as VelveTraSocketMessage
        // parseError reads response.toString(), so it also finds an error sent as a JSON string,
        // which the JSONObject cast below would reject.
        return parseError(response) ?: kotlin.runCatching {
            response as JSONObject
            when (event) {
                is VelveTraSocketMessage.SendInvite -> {
                    try {
                        val invite = gson.fromJson(response["data"].toString(), RVelveTraInvite::class.java)
                        VelveTraMessageAck.SendInvite(invite)
                    } catch (e: Throwable) {
                        // Rethrown so that getOrElse maps it to INVALID_BODY and keeps the parse
                        // message.
                        throw InvalidResponseBodyException(e.message)
                    }
                }
                is VelveTraSocketMessage.DeclineInvite -> {
                    try {
                        val decline = gson.fromJson(response["data"].toString(), RVelveTraDecline::class.java)
                        VelveTraMessageAck.Decline(decline)
                    } catch (e: Throwable) {
                        // A decline whose data can't be read still counts as a decline, carrying
                        // null.
                        VelveTraMessageAck.Decline(null)
                    }
                }
                is VelveTraSocketMessage.SendMessage -> {
                    try {
                        VelveTraMessageAck.SendMessage(
                                gson.fromJson(
                                        response["data"].toString(),
                                        RVelveTraMessage::class.java
                                )
                        )
                    } catch (e: Throwable) {
                        throw InvalidResponseBodyException(e.message)
                    }
                }
                else -> {
                    // Other messages need only a JSONObject reply, and its content is not read.
                    VelveTraMessageAck.Success
                }
            }
        }.getOrElse {
            VelveTraMessageAck.Error(it, RVelveTraErrorType.INVALID_BODY)
        }
    }

    private fun parseError(response: Any?): VelveTraMessageAck.Error? {
        return kotlin.runCatching {
            // A null response or a reply without an error object fails here. Either way the result
            // is null, and process continues with the normal parse.
            val toJsonObj = JSONObject(response.toString())
            val errorBody = toJsonObj.getJSONObject("error").toString()
            val parsedBody = gson.fromJson<VelveTraAckError>(errorBody, VelveTraAckErrorAdapter().type)
            VelveTraMessageAck.Error(Throwable(parsedBody.message), parsedBody.type)
        }.getOrNull()
    }
}
