/*
 * Acts as a function that looks up one of the room service's Koin dependencies, chosen by kind, on
 * each invoke.
 */
package app.live.room

import valtara.controllers.RoomControllerHolder
import game.GameController
import io.garbebex.valtara.component.live.RoomService
import io.garbebex.valtara.component.push.NotificationProducer
import org.koin.android.ext.android.get

/** Resolves one of the room service's Koin dependencies, chosen by [kind]. */
class ServiceProvider(private val service: RoomService, private val kind: Int) : () -> Any {

    /**
     * Any kind other than 0, 1 or 2, including negative ones, resolves GameController.
     */
    override fun invoke(): Any = when (kind) {
        0 -> service.get<RoomEngine>()
        1 -> service.get<RoomControllerHolder>()
        2 -> service.get<NotificationProducer>()
        else -> service.get<GameController>()
    }
}
