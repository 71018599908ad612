package io.garbebex.valtara.component.live

import app.live.room.RoomEngine
import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.RoomGiftRequest

/**
 * The room service binding under the name VideoRoomViewModel takes: RoomServiceBinder, with the
 * calls the view model makes on it.
 */
typealias RoomServiceConnection = RoomServiceBinder

/** The bound service's room engine. */
fun RoomService.getController(): RoomEngine? = getRoomViewModel()

/** Lets the service go (the view model is cleared). */
fun RoomServiceConnection.release() = unbind()

/** Sends [request] through the bound room; a failure (also: no room bound) comes back as a failed Either. */
suspend fun RoomServiceConnection.sendGift(request: RoomGiftRequest): Either<Unit> = try {
    val result = with { sendGift(request) }
    val error = (result as? Either<*>)?.exceptionOrNull()
    if (error != null) Either.failure(error) else Either.success(Unit)
} catch (e: Throwable) {
    Either.failure(e)
}
