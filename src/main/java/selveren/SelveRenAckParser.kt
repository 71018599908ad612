/*
 * Converts the raw socket ack for a sent SelveRenSocketMessage into a SelveRenMessageAck. process
 * first looks for an error object through parseError, and without one reads the JSON by message
 * kind. Any failure along the way becomes an Error typed INVALID_BODY.
 */
package selveren

import app.connection.AckProcessor
import app.connection.Request2
import app.connection.Response2
import com.google.gson.Gson
import io.garbebex.network.entity.paid.video.socket.SelveRenAckError
import io.garbebex.network.entity.paid.video.socket.RSelveRenDecline
import io.garbebex.network.entity.paid.video.socket.RSelveRenErrorType
import io.garbebex.network.entity.paid.video.socket.RSelveRenInvite
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import org.json.JSONObject

/**
 * Turns a socket ack into a SelveRenMessageAck for the message that was sent.
 */
class SelveRenAckParser(private val gson: Gson) :AckProcessor{

    override fun process(request: Request2, response: Any?): Response2 {
        // The cast sits outside runCatching, so a request of another type throws instead of
        // returning an Error.
        val message = request as SelveRenSocketMessage
        return runCatching {
            // An error object wins over any data the payload also carries; a null response becomes
            // "null", fails parsing here and falls through, then fails the JSONObject cast below.
            response.parseError()?:run {
                val obj = response as JSONObject

                when(message){
                    is SelveRenSocketMessage.CallSendInvite,
                    is SelveRenSocketMessage.CallSendRandomInvite->{
                           // An unreadable invite is rethrown, so the outer handler turns it into
                           // an INVALID_BODY Error.
                           val invite = runCatching {
                               gson.fromJson(obj.get("data").toString(),RSelveRenInvite::class.java)
                           }.getOrElse {
                               throw InvalidResponseBodyException(it.message)
                           }
                            SelveRenMessageAck.SendInvite(invite)
                    }

                    is SelveRenSocketMessage.CallDeclineInvite->{

                       // Unlike invites, a missing or unreadable decline body still succeeds, as
                       // Decline(null).
                       val data =  runCatching {
                            gson.fromJson(obj.get("data").toString(),RSelveRenDecline::class.java)
                        }.getOrElse {
                            null
                        }
                        SelveRenMessageAck.Decline(data)
                    }

                    else->SelveRenMessageAck.Success
                }
            }
        }.getOrElse { throwable ->
           SelveRenMessageAck.Error(throwable, RSelveRenErrorType.INVALID_BODY)
        }
    }

    // Reads the ack's "error" object; null when it is absent or unreadable
    fun Any?.parseError(): SelveRenMessageAck.Error? {
        return runCatching {
            // Parses the payload's string form, so both a JSONObject and a JSON string work; a
            // missing error key throws and yields null.
            val error = gson.fromJson(JSONObject(this.toString()).getJSONObject("error").toString(),SelveRenAckErrorToken().type) as SelveRenAckError
            SelveRenMessageAck.Error(Throwable(error.message()), error.type())
        }.getOrNull()
    }
}
