package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import app.valtara.mapping.ScenarioContext

/**
 * The CDN mixing update scenario as the live room module defines it (liveRoomModule), with the
 * socket and scenario context its sibling scenarios take; nothing calls members on it.
 */
class UpdateCdnMixing(
    private val socketClient: RoomSocketManager,
    context: ScenarioContext
) : RoomErrorMapper(context)
