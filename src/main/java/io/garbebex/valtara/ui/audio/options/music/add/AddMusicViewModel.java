/*
 * Backs the add-music screen: it holds the track list, the selected track (null at first) and the
 * mixing state (IDLE at first), and it starts AddMusicViewModelLoaderKt.loadTracks through A_2.p
 * as soon as it is built. updateEmptyState derives isEmptyTrackList from the tracks currently
 * held, and onCleared unbinds the room service binder. tracks is the same object as mutableTracks,
 * so anything set on one is read back from the other.
 */
package io.garbebex.valtara.ui.audio.options.music.add;

import DC.A_2;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.K_2;
import androidx.lifecycle.k_2;

import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.component.live.RoomServiceBinder;
import io.garbebex.valtara.component.live.playlist.AudioMixingState;
import io.garbebex.valtara.domain.entity.AudioTrack;
import io.garbebex.valtara.ui.audio.options.music.PlaylistManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class AddMusicViewModel extends ApplicationViewModel {
    public final RoomServiceBinder roomComponent;
    public final PlaylistManager playlistManager;
    public final K_2 mutableTracks;
    public final K_2 tracks;
    public final K_2 selectedTrack;
    public final K_2 mixingState;
    public final ObservableBoolean isEmptyTrackList;
    public Object trackList;

    public AddMusicViewModel(Application application, RoomServiceBinder roomComponent,
            PlaylistManager playlistManager) {
        super(application);
        this.roomComponent = roomComponent;
        this.playlistManager = playlistManager;
        mutableTracks = new K_2();
        tracks = mutableTracks;
        selectedTrack = new K_2(null);
        mixingState = new K_2(AudioMixingState.IDLE);
        isEmptyTrackList = new ObservableBoolean();
        // trackList starts as Kotlin's shared empty list, so code that reads it before loading
        // gets an empty list instead of null.
        trackList = EmptyList.INSTANCE;
        // Started after every field is set, because the block receives this and may read any of
        // them.
        A_2.p(k_2.m(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> AddMusicViewModelLoaderKt.loadTracks(this, c$), 3);
    }

    @Override
    public final void onCleared() {
        roomComponent.unbind();
    }

    // True when the list is empty or every track is selected, false when any track is not or there is no list
    public final void updateEmptyState() {
        List list = (List) tracks.d();
        ObservableBoolean isEmptyTrackList = this.isEmptyTrackList;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            // An empty collection skips the loop and sets true at once; any other iterable goes
            // through the iterator, and one that turns out to be empty still ends in true.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                // Example: with [selected, selected] the iterator runs out and true is set; with
                // [selected, unselected] the loop stops at the second track and falls through to
                // false.
                do {
                    if (!iterator.hasNext()) {
                        isEmptyTrackList.set(true);
                        return;
                    }
                } while (((AudioTrack) iterator.next()).isSelected());
                isEmptyTrackList.set(false);
                return;
            }
            isEmptyTrackList.set(true);
            return;
        }
        isEmptyTrackList.set(false);
    }
}
