/*
 * Drives the in-room music player widget: it exposes the mixing state, the current track, the
 * volume and a playlist load state that starts at LOADING, and at construction it starts
 * MusicPlayerViewModelKt.loadPlaylistAndCollect. The next, play/pause and previous actions each
 * pass a matching MusicPlayerViewModelKt block to A_2.p, while the volume calls go straight to the
 * controller's RTC engine. Every controller lookup goes through getPlaylist, which falls back to a
 * no-op session when nothing is bound, and onCleared unbinds the binder.
 */
package io.garbebex.valtara.ui.audio.options.music.widget;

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

public final class MusicPlayerViewModel extends ApplicationViewModel {
    /** The playlist's load state as the player widget binds it (MusicPlayerBinding2). */
    public enum PlaylistState { LOADING, EMPTY, READY }

    public final RoomServiceBinder roomComponent;
    public final PlaylistRepository playlistRepository;
    public final K_2 mixingState;
    public final K_2 currentTrack;
    public final K_2 volume;
    public final K_2 playlistState;

    public MusicPlayerViewModel(RoomServiceBinder roomComponent, PlaylistRepository playlistRepository, Application application) {
        super(application);
        this.roomComponent = roomComponent;
        this.playlistRepository = playlistRepository;
        mixingState = new K_2(AudioMixingState.IDLE);
        currentTrack = new K_2(null);
        // Read from the controller's engine at construction, through getPlaylist, so the first
        // value is whatever the engine reports at that moment, including when only the fallback
        // session is available.
        volume = new K_2(Integer.valueOf(getPlaylist().getRtcEngine().getVolume()));
        playlistState = new K_2(PlaylistState.LOADING);
        // Created after every field is assigned, because the block receives this and may read any
        // of them.
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> init = (p$, c$) -> MusicPlayerViewModelKt.loadPlaylistAndCollect(this, c$);
        A_2.p(k_2.m(this), null, null, init, 3);
    }

    @Override
    public final void onCleared() {
        roomComponent.unbind();
    }

    /**
     * Resolved on every call, so the widget follows the service as it binds or unbinds instead of
     * keeping an old controller.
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

    /**
     * Like togglePlayPause and skipToPreviousTrack, this only wraps the matching
     * MusicPlayerViewModelKt function in a block bound to this view model and passes it to A_2.p.
     */
    public final void skipToNextTrack() {
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> nextTrack = (p$, c$) -> MusicPlayerViewModelKt.nextTrack(this, c$);
        A_2.p(k_2.m(this), null, null, nextTrack, 3);
    }

    public final void togglePlayPause() {
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> playPause = (p$, c$) -> MusicPlayerViewModelKt.playPause(this, c$);
        A_2.p(k_2.m(this), null, null, playPause, 3);
    }

    public final void skipToPreviousTrack() {
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> previousTrack = (p$, c$) -> MusicPlayerViewModelKt.previousTrack(this, c$);
        A_2.p(k_2.m(this), null, null, previousTrack, 3);
    }

    /**
     * The volume slider's drag (the slider shows volume, 0 to 100): sets the music's mixing volume
     * on the current controller, then shows the level it reports.
     */
    public final void seekTo(int volume) {
        getPlaylist().getRtcEngine().isEnabled(volume);
        syncVolume();
    }

    /**
     * Reads the level back from the engine instead of reusing the value passed to seekTo, so after
     * seekTo(40) the slider shows whatever level the engine reports, not 40 itself.
     */
    public final void syncVolume() {
        volume.k(getPlaylist().getRtcEngine().getVolume());
    }
}
