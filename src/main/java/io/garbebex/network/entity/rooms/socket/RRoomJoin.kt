/*
 * Holds the room:join reply that Gson parses from the JSON shown below, with each property taking
 * the key in its SerializedName annotation. Every property is nullable and read-only from outside,
 * so a key missing from the reply leaves null. Nested values such as seatTable entries, room, mode
 * and poll are parsed into their own entity types in the same pass.
 */
package io.garbebex.network.entity.rooms.socket

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.mode.RRoomMode
import io.garbebex.network.entity.quiz.ApiQuizRestoreData
import io.garbebex.network.entity.rooms.ApiChildGameRoom
import io.garbebex.network.entity.rooms.ApiRoomDetails
import io.garbebex.network.entity.rooms.games.ApiRoomGameMember
import io.garbebex.network.entity.rooms.poll.ApiPoll

/**
 * Represents the response of room:join
 *
 * {
 *  "userName":"...",
 *  "zegoRtcToken":"abcd...",
 *  "SSToken":"xyz...",
 *  "seatTable":[...],
 *  "room":{...},
 *  "mode":{...},
 *  "waitlistCounter":"123",
 *  "gameWaitlist":[...],
 *  "gamePlayerTable":[...],
 *  "childGameRoom":{...}
 * }
 */
class RRoomJoin {
    @SerializedName("userName")
    var username: String? = null
        private set
    
    /**
     * The zegoRtcToken key is stored in trtcToken, so search by key rather than by property name.
     */
    @SerializedName("zegoRtcToken")
    var trtcToken: String? = null
        private set

    @SerializedName("SSToken")
    var sudToken: String? = null
        private set

    @SerializedName("seatTable")
    var seatTable: List<RSeat>? = null
        private set

    @SerializedName("room")
    var room: ApiRoomDetails? = null
        private set

    @SerializedName("mode")
    var roomMode: RRoomMode? = null
        private set

    /**
     * The sample shows a quoted number, which Gson reads into an Int, but a non-numeric value
     * fails the parse.
     */
    @SerializedName("waitlistCounter")
    var waitlistCounter: Int? = null
        private set

    @SerializedName("gameWaitlist")
    var gameWaitList: List<ApiRoomGameMember>? = null
        private set

    @SerializedName("gamePlayerTable")
    var gamePlayerTable: List<ApiRoomGameMember>? = null
        private set

    @SerializedName("poll")
    var poll: ApiPoll? = null
        private set

    @SerializedName("childGameRoom")
    var childGameRoom: ApiChildGameRoom? = null
        private set

    @SerializedName("quizState")
    var quizData: ApiQuizRestoreData? = null    
        private set

}
