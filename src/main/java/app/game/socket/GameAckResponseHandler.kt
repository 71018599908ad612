/*
 * Turns a socket acknowledgement into a typed game response for the request that caused it. An
 * "error" object in the response always wins and becomes an Error carrying the server's message
 * and type. Otherwise, join and bet requests parse the response's "data" field with Gson, and any
 * other request yields Success. Any failure after the request cast, whether a non-JSONObject
 * response or a malformed body, ends as an Error of type INVALID_BODY rather than an exception.
 */
package app.game.socket

import app.connection.AckProcessor
import app.connection.Request2
import app.connection.Response2
import com.google.gson.Gson
import io.garbebex.network.entity.game.ApiGameRacingSession
import io.garbebex.network.entity.game.ApiMakeBetResponse
import io.garbebex.network.entity.rooms.socket.AckError
import io.garbebex.network.entity.rooms.socket.RRoomErrorType
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.socket.games.signals.GameMessageAck
import io.garbebex.network.socket.games.signals.GameSocketMessage
import org.json.JSONObject

class GameAckResponseHandler(val gson: Gson) : AckProcessor {

    override fun process(request: Request2, response: Any?): Response2 {
        // This cast sits outside the try, so a request that is not a GameSocketMessage throws out
        // of process instead of becoming an Error.
        val message = request as GameSocketMessage
        return try {
            // The return here leaves process itself, so a server error never reaches the data
            // parsing below.
            parseErrorResponse(response)?.let { return it }
            val responseObj = response as JSONObject

            when (message) {
                is GameSocketMessage.JoinGameRacing -> {
                    try {
                        GameMessageAck.JoinBrivaNo(
                            gson.fromJson(
                                responseObj["data"].toString(),
                                ApiGameRacingSession::class.java,
                            ),
                        )
                    } catch (ex: Throwable) {
                        // Any failure while parsing is rethrown as InvalidResponseBodyException,
                        // which the outer catch turns into an INVALID_BODY Error.
                        throw InvalidResponseBodyException(ex.message)
                    }
                }
                is GameSocketMessage.MakeBetRacing -> {
                    try {
                        GameMessageAck.MakeRacingBet(
                            gson.fromJson(
                                responseObj["data"].toString(),
                                ApiMakeBetResponse::class.java,
                            ),
                        )
                    } catch (ex: Throwable) {
                        throw InvalidResponseBodyException(ex.message)
                    }
                }
                else -> GameMessageAck.Success
            }
        } catch (error: Throwable) {
            GameMessageAck.Error(error, RRoomErrorType.INVALID_BODY)
        }
    }

    /**
     * Returns null, and never throws, when the response has no parsable "error" object. A null
     * response becomes the text "null", which fails to parse.
     */
    fun parseErrorResponse(response: Any?): GameMessageAck.Error? = runCatching {
        val errorJson = JSONObject(response.toString()).getJSONObject("error")
        // Deserializes through the token's Type, so Gson builds an AckError from the nested JSON.
        val errorObj: AckError = gson.fromJson(errorJson.toString(), AckErrorTypeToken().type)
        GameMessageAck.Error(Throwable(errorObj.message), errorObj.type)
    }.getOrNull()
}
