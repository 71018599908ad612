/*
 * Backs the edit-music screen: it holds the edit state, the selected track, the mixing state (IDLE
 * at first) and the track list. At construction it hands A_2.p a block that builds a fresh
 * EditMusicViewModelLoader for this view model and calls its load. onCleared unbinds the room
 * service binder.
 */
package io.garbebex.valtara.ui.audio.options.music.edit;

import DC.A_2;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.k_2;

import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.component.live.RoomServiceBinder;
import io.garbebex.valtara.component.live.playlist.AudioMixingState;
import io.garbebex.valtara.ui.audio.options.music.PlaylistManager;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EditMusicViewModel extends ApplicationViewModel {
    public final RoomServiceBinder roomComponent;
    public final PlaylistManager playlistManager;
    public final K_2 editState;
    public final K_2 selectedTrack;
    public final K_2 mixingState;
    public List tracks;

    public EditMusicViewModel(Application application, RoomServiceBinder roomComponent,
            PlaylistManager playlistManager) {
        super(application);
        this.roomComponent = roomComponent;
        this.playlistManager = playlistManager;
        // editState and selectedTrack start with no value: selectedTrack holds the playlist's events (an id, or -1 to
        // go back), none until the first.
        editState = new K_2();
        selectedTrack = new K_2();
        mixingState = new K_2(AudioMixingState.IDLE);
        // Empty until something assigns a new list, so code that reads tracks early gets an empty
        // list, not null.
        tracks = EmptyList.INSTANCE;
        // Runs after every field is assigned, since the loader is built around this instance and
        // may read any of them.
        A_2.p(k_2.m(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> new EditMusicViewModelLoader(this).load(c$), 3);
    }

    @Override
    public final void onCleared() {
        roomComponent.unbind();
    }
}
