/*
 * View model for the preview screen, built on the room view model base with the audio-room reward
 * platform. It keeps the room service binder, and release unbinds it.
 */
package app.valtara.preview;

import io.garbebex.valtara.domain.mining.RewardGiftManager;

import android.app.Application;

import io.garbebex.valtara.component.live.RoomServiceBinder;
import io.garbebex.valtara.domain.mining.RewardGiftPlatform;
import io.garbebex.valtara.ui.audio.AbstractRoomViewModel;

public final class CylaRaPreviewViewModel extends AbstractRoomViewModel {
    public final RoomServiceBinder liveRoomController;

    public CylaRaPreviewViewModel(RewardGiftManager repository, RoomServiceBinder liveRoomController, Application application) {
        // The reward platform is always AUDIO_ROOM, whatever the caller passes.
        super(RewardGiftPlatform.AUDIO_ROOM, repository, application);
        this.liveRoomController = liveRoomController;
    }

    @Override
    public final void release() {
        // Unbinding the room controller is the only cleanup done in this class.
        liveRoomController.unbind();
    }
}
