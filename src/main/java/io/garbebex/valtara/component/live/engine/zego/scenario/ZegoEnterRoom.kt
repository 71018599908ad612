/*
 * Wraps the callback-based Zego room login in a suspending call that resumes once with an Either.
 * Success carries Unit, and failure carries a ZegoLoginException holding the engine's error code.
 */
package io.garbebex.valtara.component.live.engine.zego.scenario

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import io.garbebex.valtara.component.live.engine.zego.exception.ZegoLoginException
import io.garbebex.network.response.Either
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * Extension function to return a Zego room enter result which is a Either<Unit> instance
 */
suspend fun ZegoExpressEngine.enterRoom(
        roomId: String,
        userId: String,
        userName: String,
        userSig: String
): Either<Unit> = suspendCancellableCoroutine { continuation ->

    val roomConfig = ZegoRoomConfig()
    // Turns on user status notifications and passes userSig as the room config token before
    // loginRoom is called.
    with(roomConfig) {
        this.isUserStatusNotify = true
        this.token = userSig
    }

    this.loginRoom(roomId, ZegoUser(userId, userName), roomConfig, object : IZegoRoomLoginCallback {
        override fun onRoomLoginResult(errorCode: Int, extendedData: JSONObject?) {
            // If the calling coroutine was cancelled before the result arrives, the result is
            // dropped and the continuation is not resumed.
            if (continuation.isCancelled) return
            // Only an error code of 0 counts as a successful login. Every other code is passed
            // unchanged into the exception.
            if (errorCode == 0) {
                continuation.resume(Either(Unit))
            } else {
                continuation.resume(Either.failure(ZegoLoginException(errorCode)))
            }
        }
    })
}
