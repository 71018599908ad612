package app.di13

import android.app.Application
import app.audio.focus.ChatPermissions
import app.audio.focus.GiftMessages
import app.audio.focus.RoomMessageFactory
import app.valtara.mapping.ChatMessageMapper
import app.room.join.BattleRoomFinder
import io.garbebex.valtara.component.live.core.scenario.AnnouncementScenario
import io.garbebex.valtara.component.live.core.scenario.BackgroundScenario
import io.garbebex.valtara.component.live.core.scenario.EmojiScenario
import io.garbebex.valtara.component.live.core.scenario.MessageScenario
import io.garbebex.valtara.component.live.core.scenario.NoticeScenario
import io.garbebex.valtara.component.live.core.scenario.StickerScenario
import io.garbebex.valtara.component.live.core.scenario.ThemeScenario
import io.garbebex.valtara.component.live.core.scenario.handler.MemberJoinedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.MemberLeftHandler
import io.garbebex.valtara.component.live.core.scenario.handler.MessageReceivedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.StreamUpdatedHandler
import io.garbebex.valtara.component.live.engine.RtcFilterManager
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcAssetsManager
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcVideoProcessor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the live room's engine definitions LiveModules registers with EngineDefinitionLambda(id):
 * each case is the registered class's constructor call (as liveRoomModule in LiveRoomDefinitions
 * writes it, where it does). The ParametersHolder is never read, and each invoke builds a new object.
 */
class EngineDefinitionLambda(
    val id: Int,
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        factory: ParametersHolder,
    ): Any {
    // Every id LiveModules registers is built; any other id has no definition here.
    return when (id) {
        // A 720x1280 processing frame, as liveRoomModule builds it.
        0 -> ZegoRtcVideoProcessor(
            scope.get<Application>(),
            scope.get<ZegoRtcAssetsManager>(),
            scope.get<RtcFilterManager>(),
            720,
            1280,
        )
        // The handlers and scenarios from 1 to 15 take no constructor parameters.
        1 -> MemberJoinedHandler()
        // Registered as GiftMessagesKt.
        2 -> GiftMessages()
        3 -> MemberLeftHandler()
        4 -> NoticeScenario()
        // Registered as ChatPermissionsKt.
        5 -> ChatPermissions()
        6 -> MessageReceivedHandler()
        7 -> StreamUpdatedHandler()
        8 -> BattleRoomFinder()
        9 -> AnnouncementScenario()
        10 -> ThemeScenario()
        11 -> BackgroundScenario()
        // Asks for Application explicitly rather than Context, as liveRoomModule does.
        12 -> ZegoRtcAssetsManager(scope.get<Application>())
        13 -> StickerScenario()
        14 -> EmojiScenario()
        15 -> MessageScenario()
        16 -> RoomMessageFactory(scope.get<ChatMessageMapper>())
        else -> throw IllegalArgumentException("EngineDefinitionLambda has no definition for id $id")
    }
    }
}
