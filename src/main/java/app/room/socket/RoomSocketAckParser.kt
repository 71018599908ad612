/*
 * Turns the raw acknowledgement for a sent room request into a typed RoomSocketMessageAck. process
 * first looks for an "error" object, then picks the payload type from the kind of request that was
 * sent and parses the ack's "data" field with Gson; parseMemberAttributes and parseWaitList handle
 * the two list payloads through type tokens. Parse failures and bad casts inside process end as an
 * Error ack with INVALID_BODY instead of escaping to the caller.
 */
package app.room.socket

import app.connection.AckProcessor
import app.connection.Request2
import app.connection.Response2
import com.google.gson.Gson
import io.garbebex.network.entity.quiz.question_entity.ApiQuestionSummary
import io.garbebex.network.entity.rooms.ApiUserInWaitList
import io.garbebex.network.entity.rooms.games.ApiGameLobbyMetaData
import io.garbebex.network.entity.rooms.games.ApiRoomGameSession
import io.garbebex.network.entity.rooms.socket.AckError
import io.garbebex.network.entity.rooms.socket.RAltRoomAttributes
import io.garbebex.network.entity.rooms.socket.RCloseRoom
import io.garbebex.network.entity.rooms.socket.RMember
import io.garbebex.network.entity.rooms.socket.RRoomErrorType
import io.garbebex.network.entity.rooms.socket.RRoomJoin
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import org.json.JSONObject

class RoomSocketAckParser(
    val gson: Gson
) : AckProcessor {
    /**
     * The payload type depends on the request, not on the ack: an ack for GetMemberAttributes is
     * read as a member list, and any request not listed below yields Success without reading
     * "data".
     */
    override fun process(request: Request2, ackData: Any?): Response2 {
        // This cast sits outside the try, so a Request2 that is not a RoomSocketMessage throws
        // ClassCastException to the caller instead of becoming an Error ack.
        request as RoomSocketMessage
        return try {
            // An error object in the ack takes precedence over any payload; the body is read as
            // data only when parseError returns null.
            parseError(ackData) ?: run {
                // A null or non-JSONObject ack fails this cast even for requests that expect only
                // Success, and the outer catch reports it as INVALID_BODY.
                val data = ackData as JSONObject
                when (request) {
                    is RoomSocketMessage.JoinRoom,
                    is RoomSocketMessage.JoinRoomNonLogged,
                    is RoomSocketMessage.BattleJoin,
                    is RoomSocketMessage.GameMatchStart,
                    is RoomSocketMessage.GameRoomCreate,
                    is RoomSocketMessage.GameJoinPrivate,
                    is RoomSocketMessage.GameJoinRandom,
                    is RoomSocketMessage.PublicGameRoomCreate -> {
                        try {
                            // Every join request and every game room creation request listed above
                            // is answered with the same joined-room payload.
                            RoomSocketMessageAck.JoinRoom(
                                gson.fromJson(getDataString(data), RRoomJoin::class.java)
                            )
                        } catch (error: Throwable) {
                            // The Gson failure is rewrapped with its message; the outer catch then
                            // turns this exception into the Error ack.
                            throw InvalidResponseBodyException(error.message)
                        }
                    }
                    is RoomSocketMessage.ShouldCloseRoom -> {
                        try {
                            RoomSocketMessageAck.ShouldCloseRoom(
                                gson.fromJson(getDataString(data), RCloseRoom::class.java)
                            )
                        } catch (error: Throwable) {
                            throw InvalidResponseBodyException(error.message)
                        }
                    }
                    is RoomSocketMessage.QuestionSummary -> {
                        try {
                            RoomSocketMessageAck.QuestionSummary(
                                gson.fromJson(getDataString(data), ApiQuestionSummary::class.java)
                            )
                        } catch (error: Throwable) {
                            throw InvalidResponseBodyException(error.message)
                        }
                    }
                    is RoomSocketMessage.GameRematchAccept,
                    is RoomSocketMessage.GameRematchDecline,
                    is RoomSocketMessage.GameRematchCancel,
                    is RoomSocketMessage.GameRematchSendInvite,
                    is RoomSocketMessage.GameStartPrivate -> {
                        // Rematch actions and the private game start all share the game session
                        // payload.
                        try {
                            RoomSocketMessageAck.GameSession(
                                gson.fromJson(getDataString(data), ApiRoomGameSession::class.java)
                            )
                        } catch (error: Throwable) {
                            throw InvalidResponseBodyException(error.message)
                        }
                    }
                    is RoomSocketMessage.JoinAltRoom -> {
                        try {
                            RoomSocketMessageAck.JoinAltRoom(
                                gson.fromJson(getDataString(data), RAltRoomAttributes::class.java)
                            )
                        } catch (error: Throwable) {
                            throw InvalidResponseBodyException(error.message)
                        }
                    }
                    is RoomSocketMessage.GetMemberAttributes -> {
                        parseMemberAttributes(data)
                    }
                    is RoomSocketMessage.WaitListGet -> {
                        parseWaitList(data)
                    }
                    is RoomSocketMessage.GameLobbySubscribe -> {
                        try {
                            // A null gameLobbies list becomes an empty list, so subscribers get an
                            // empty result instead of null.
                            RoomSocketMessageAck.GameLobbySubscribed(
                                gson.fromJson(getDataString(data), ApiGameLobbyMetaData::class.java).gameLobbies.orEmpty()
                            )
                        } catch (error: Throwable) {
                            throw InvalidResponseBodyException(error.message)
                        }
                    }
                    else -> RoomSocketMessageAck.Success
                }
            }
        } catch (error: Throwable) {
            // Catches everything thrown above, including the rewrapped parse errors, and keeps
            // that throwable inside the Error ack.
            RoomSocketMessageAck.Error(error, RRoomErrorType.INVALID_BODY)
        }
    }

    /**
     * Parses data's toString() text, so either a JSONObject or a JSON string works. For example,
     * {"error":{...}} gives an Error built from the AckError message and type, while
     * {"data":{...}} throws at getJSONObject and returns null, as does a null ack, whose text
     * "null" is not a JSON object.
     */
    fun parseError(data: Any?): RoomSocketMessageAck.Error? {
        return try {
            val error = gson.fromJson(
                JSONObject(data.toString()).getJSONObject("error").toString(),
                AckErrorTypeToken().type
            ) as AckError
            RoomSocketMessageAck.Error(Throwable(error.message), error.type)
        } catch (_: Throwable) {
            // Any exception here counts as "no error present", so an unreadable error object falls
            // through and the ack is parsed as data.
            null
        }
    }

    /**
     * Expects "data" to be a JSON array of members; an object or a missing key throws. The stack
     * trace is printed and the exception is rethrown as InvalidResponseBodyException, which
     * process turns into an INVALID_BODY Error.
     */
    fun parseMemberAttributes(data: JSONObject): RoomSocketMessageAck.MemberAttributes {
        return try {
            val attributeList = gson.fromJson(
                getDataString(data),
                RMemberListTypeToken().type
            ) as List<RMember>

            RoomSocketMessageAck.MemberAttributes(attributeList)
        } catch (error: Throwable) {
            error.printStackTrace()
            throw InvalidResponseBodyException(error.message)
        }
    }

    /**
     * Follows the same steps as parseMemberAttributes, but for wait-list users; an empty array
     * gives an empty WaitList.
     */
    fun parseWaitList(data: JSONObject): RoomSocketMessageAck.WaitList {
        return try {
            val attributeList = gson.fromJson(
                getDataString(data),
                WaitListTypeToken().type
            ) as List<ApiUserInWaitList>

            RoomSocketMessageAck.WaitList(attributeList)
        } catch (error: Throwable) {
            error.printStackTrace()
            throw InvalidResponseBodyException(error.message)
        }
    }

    companion object {
        @JvmStatic
        fun getDataString(data: JSONObject): String {
            return data.get("data").toString()
        }
    }
}
