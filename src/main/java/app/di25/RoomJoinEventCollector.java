/*
 * Turns room direction events into user-facing messages. An action id is formatted into a string
 * resource. The no-argument event posts a fixed message, then rejoins the current room by its id.
 * Other direction types are ignored.
 */
package app.di25;

import androidx.lifecycle.G_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import io.garbebex.valtara.ui.video.VideoRoomViewModel;
import io.valtara.domain.entity.room.RoomShort;
import io.valtara.domain.entity.room.join.JoinRoomExtra;

import java.util.Arrays;

public final class RoomJoinEventCollector implements FlowCollector {
    public final VideoRoomViewModel viewModel;

    public RoomJoinEventCollector(VideoRoomViewModel videoRoomViewModel) {
        this.viewModel = videoRoomViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        // The cast throws for a non-RoomsDirection; null passes it and matches neither branch.
        RoomsDirection event = (RoomsDirection) obj;
        VideoRoomViewModel videoRoomViewModel = this.viewModel;
        G_2 messageLiveData = videoRoomViewModel.messageEvents;
        if (event instanceof RoomsActionIdDirection) {
            String template = videoRoomViewModel.getString(2132018374);
            int actionId = ((RoomsActionIdDirection) event).actionId;
            // The id is the only format argument, e.g. actionId 7 fills the template's first
            // placeholder with 7.
            String format = String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(actionId)}, 1));
            messageLiveData.i(format);
        } else if (event instanceof RoomsNoArgsDirection) {
            // Posted before the room lookup, so the message appears even when no rejoin follows.
            messageLiveData.i(videoRoomViewModel.getString(2132018384));
            RoomShort roomShort = videoRoomViewModel.getRoomShort();
            if (roomShort != null) {
                String id = roomShort.getId();
                if (id != null) {
                    videoRoomViewModel.join(id, JoinRoomExtra.Nothing.INSTANCE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
