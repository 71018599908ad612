package app.di13

import android.app.Application
import app.audio.focus.ChatPermissions
import app.audio.focus.GiftMessages
import app.audio.focus.RoomMessageFactory
import app.valtara.mapping.ChatMessageMapper
import io.garbebex.valtara.component.live.engine.RtcFilterManager
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcAssetsManager
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcVideoProcessor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the live room's engine definitions LiveModules registers with EngineDefinitionLambda(id):
 * each case is the constructor call liveRoomModule (LiveRoomDefinitions) writes for the registered
 * class. The ParametersHolder is never read, and each invoke builds a new object.
 */
class EngineDefinitionLambda(
    val id: Int,
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        factory: ParametersHolder,
    ): Any {
    // Only the ids whose registered class is known are built; any other id has no definition here
    // and fails when its type is first requested.
    return when (id) {
        // A 720x1280 processing frame, as liveRoomModule builds it.
        0 -> ZegoRtcVideoProcessor(
            scope.get<Application>(),
            scope.get<ZegoRtcAssetsManager>(),
            scope.get<RtcFilterManager>(),
            720,
            1280,
        )
        // Registered as GiftMessagesKt.
        2 -> GiftMessages()
        // Registered as ChatPermissionsKt.
        5 -> ChatPermissions()
        // Asks for Application explicitly rather than Context, as liveRoomModule does.
        12 -> ZegoRtcAssetsManager(scope.get<Application>())
        16 -> RoomMessageFactory(scope.get<ChatMessageMapper>())
        else -> throw IllegalArgumentException("EngineDefinitionLambda has no definition for id $id")
    }
    }
}
