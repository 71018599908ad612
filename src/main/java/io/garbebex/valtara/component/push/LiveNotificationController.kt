/*
 * Turns a push data map into a typed GarbebexPush and, unless it ends up Unknown, builds the
 * notification by launching GenerateChatNotificationBlock in a background scope. The "type" key
 * picks the push kind, the "body" key holds JSON decoded with a serializer for that kind, and
 * "message" becomes the push title. Any failure while parsing yields Unknown, so a bad push is
 * logged and dropped instead of thrown.
 */
package io.garbebex.valtara.component.push

import modules.DiDefinitions
import io.garbebex.valtara.component.push.GarbebexPush.ActiveRoomClosed
import io.garbebex.valtara.component.push.GarbebexPush.InviteInGame
import io.garbebex.valtara.component.push.GarbebexPush.InviteInLiveRoom
import io.garbebex.valtara.component.push.GarbebexPush.InviteInRoom
import io.garbebex.valtara.component.push.GarbebexPush.QuizHasStarted
import io.garbebex.valtara.component.push.GarbebexPush.Unknown
import app.valtara.mapping.MediaTypeMapper
import model.PushChannel
import app.push.payloads.ConfigPayload
import app.push.payloads.FeaturePayload
import app.push.payloads.ItemPayload
import app.ui.util.UiHelpers
import app.push.payloads.PushInviteToLiveRoomSerializer
import app.push.payloads.PushInviteToRoomSerializer
import app.push.payloads.PushQuizHasStartedSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveNotificationController internal constructor(
    pushChannel: PushChannel,
    internal val messageSource: NotificationProducer,
    val activeRoomHandler: DataPushHandler
) {

    /**
     * Coroutine scope for background notification work.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Handles incoming push notifications.
     * @param map The push data payload.
     */
    fun generateChatNotification(map: Map<String, Any?>) {
        // Every branch and the catch produce a GarbebexPush, so push is never null; Unknown covers
        // both unsupported types and failed parsing.
        val push = try {
            val type = map.get("type") as String?
            val title = map.get("title") as String
            // The non-null casts of title and message throw when either key is missing or not a
            // String, and the catch turns that into Unknown.
            val message = map.get("message") as String
            var pushBody = ""
            // The body is parsed as a JSONObject before the type is examined, so a malformed body
            // turns every type, ROOM_CLOSED included, into Unknown.
            val body = map.get("body") as String?
            val json = JSONObject(body ?: "")
            val jsonParser = UiHelpers.buildJsonConfig(DiDefinitions(15))
            when (type) {
                "ROOM_CLOSED" -> ActiveRoomClosed()
                "INVITED_TO_ROOM" -> {
                    val payload = jsonParser.decodeFromString(PushInviteToRoomSerializer,json.toString())
                    val roomType = MediaTypeMapper.toRoomMediaType(payload.featureInfo.fifth)
                    pushBody = payload.featureInfo.fourth
                    InviteInRoom(roomType, payload.featureInfo.second,payload.extras.photo)
                }
                "INVITED_TO_GAME" -> {
                    // Game invites decode the same payload shape as room invites and differ only
                    // in producing InviteInGame.
                    val payload = jsonParser.decodeFromString(PushInviteToRoomSerializer, json.toString())
                    val roomType = MediaTypeMapper.toRoomMediaType(payload.featureInfo.fifth)
                    pushBody = payload.featureInfo.fourth
                    InviteInGame(roomType, payload.featureInfo.second,payload.extras.photo)
                }
                "INVITED_ON_LIVE" -> {
                    val payload = jsonParser.decodeFromString(PushInviteToLiveRoomSerializer, json.toString())
                    val roomType = MediaTypeMapper.toRoomMediaType(payload.payload.fourth)
                    pushBody = payload.payload.third
                    InviteInLiveRoom(payload.payload.first, roomType)
                }
                "QUIZ_STARTED" -> {
                    val payload = jsonParser.decodeFromString(PushQuizHasStartedSerializer, json.toString())
                    val roomType = MediaTypeMapper.toRoomMediaType(payload.item.fourth)
                    pushBody =  payload.item.third
                    QuizHasStarted(roomType,roomId = payload.item.first,pushBody)
                }
                else -> {
                    Unknown()
                }
            }.apply {
                this.title = message
                this.body = pushBody
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            Unknown()
        }
        when(push) {
            is Unknown -> {}
            else -> {
                // Runs on the IO dispatcher under a SupervisorJob, so a failing notification block
                // does not cancel the scope for later pushes; the raw map is passed along too.
                scope.launch {
                    GenerateChatNotificationBlock(push, this@LiveNotificationController, map)()
                }
            }
        }
    }
}
