/*
 * Backs the playlist picker: it holds the current playlist (null at first), the list of playlists
 * and the mixing state (IDLE at first). On construction it hands A_2.p a PlaylistViewModel$1 block
 * built for this view model. getPlaylist resolves the audio mixing controller from whichever room
 * engine is bound, and e() unbinds the room service binder.
 */
package io.garbebex.valtara.ui.audio.options.music.playlist;

import app.live.room.RoomEngine;

import DC.A_2;

import app.valtara.events.NoOpRoomSession;

import app.contract.PlaylistRepository;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.k_2;

import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.component.live.RoomService;
import io.garbebex.valtara.component.live.RoomServiceBinder;
import io.garbebex.valtara.component.live.playlist.AudioMixingController;
import io.garbebex.valtara.component.live.playlist.AudioMixingState;

public final class PlaylistViewModel extends ApplicationViewModel {
    public final RoomServiceBinder roomComponent;
    public final PlaylistRepository playlistRepository;
    public final K_2 currentPlaylist;
    public final K_2 playlists;
    public final K_2 mixingState;

    public PlaylistViewModel(RoomServiceBinder roomComponent, PlaylistRepository playlistRepository, Application application) {
        super(application);
        this.roomComponent = roomComponent;
        this.playlistRepository = playlistRepository;
        currentPlaylist = new K_2(null);
        playlists = new K_2();
        mixingState = new K_2(AudioMixingState.IDLE);
        // The block receives this and a null second argument; it is created only after every field
        // above is set, so it finds none of them null.
        PlaylistViewModel$1 init = new PlaylistViewModel$1(this, null);
        A_2.p(k_2.m(this), null, null, init, 3);
    }

    @Override
    public final void e() {
        roomComponent.unbind();
    }

    /**
     * Looked up on every call rather than cached, so the result follows the service as it binds
     * and unbinds; with no service or no room engine, the playlist comes from the fallback session
     * instead.
     */
    public final AudioMixingController getPlaylist() {
        RoomService service = roomComponent.getService();
        RoomEngine roomEngine;
        // Fall back to a no-op session while no room service is bound
        if (service == null || (roomEngine = service.getRoomViewModel()) == null) {
            roomEngine = new NoOpRoomSession();
        }
        return roomEngine.playlist();
    }
}
