/*
 * Access to a DM room: its room, self and other member, message controller and participants, plus
 * refresh, reset and loadRoom taking a continuation.
 */
package app.valtara.dm;

import call.observer.CallRoomSession;

import io.valtara.domain.entity.dm.VelveTraMember;
import io.valtara.domain.entity.dm.VelveTraRoom;

import java.util.List;

import room.RoomObserver;

public interface VelveTraRoomView extends RoomObserver, CallRoomSession {
    VelveTraRoom getRoom();

    VelveTraMember getSelf();

    io.valtara.domain.core.dm.MessageController getController();

    VelveTraMember getMember();

    List getParticipants();

    void refresh();

    Object loadRoom(ZA.b continuation);

    void reset();
}
