/*
 * Click handler for the add-music screen, with three behaviours chosen by mode. Mode 0 calls
 * AppUtils.isAtRootDestination on the fragment, and mode 1 saves the playlist first and then makes
 * the same call. Any other value toggles selection across all tracks. The toggle path reads the
 * view model's current track list, copies each track, sets every copy's selection from
 * isEmptyTrackList, and updates the playlist manager per track. It then passes the copies back and
 * refreshes the empty state.
 */
package app.music;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.view.View;

import androidx.lifecycle.G_2;

import app.support.utils.AppUtils;

import io.garbebex.valtara.domain.entity.AudioTrack;
import io.garbebex.valtara.ui.audio.options.music.add.AddMusicFragment;
import io.garbebex.valtara.ui.audio.options.music.add.AddMusicViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class AddMusicClickListener implements View.OnClickListener {
    public final int mode;
    public final AddMusicFragment fragment;

    public AddMusicClickListener(AddMusicFragment addMusicFragment, int mode) {
        this.mode = mode;
        this.fragment = addMusicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AddMusicFragment host = this.fragment;
                // The returned value is not used; only the call itself matters here.
                AppUtils.isAtRootDestination(host);
                return;
            case 1:
                AddMusicFragment host2 = this.fragment;
                AddMusicViewModel model = host2.getViewModel();
                // Mode 1 differs from mode 0 only by this save, which runs before the helper call.
                model.playlistManager.savePlaylist();
                AppUtils.isAtRootDestination(host2);
                return;
            default:
                AddMusicFragment host3 = this.fragment;
                AddMusicViewModel viewModel = host3.getViewModel();
                G_2 audioTracks = viewModel.tracks;
                List current = (List) audioTracks.d();
                List copies;
                // A null current value is treated as no tracks, so the loop below does nothing and
                // an empty list is passed back.
                if (current != null) {
                    Iterable iterable = (Iterable) current;
                    // Each track is rebuilt as a new AudioTrack, so the selection change below
                    // affects the copies, not the objects in the current list. The constructor
                    // takes id, name, author, album, path and selected, in an order different from
                    // the getter calls above.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    copies = arrayList;
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        AudioTrack audioTrack = (AudioTrack) it.next();
                        boolean selected = audioTrack.isSelected();
                        String author = audioTrack.getAuthor();
                        String duration = audioTrack.getAlbum();
                        String id = audioTrack.getId();
                        String name = audioTrack.getName();
                        String path = audioTrack.getPath();
                        arrayList.add(new AudioTrack(id, name, author, duration, path, selected));
                    }
                } else {
                    copies = EmptyList.INSTANCE;
                }
                // The selection is toggled on the copies, which then replace the current list
                Iterable<AudioTrack> iterable2 = (Iterable) copies;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (AudioTrack audioTrack2 : iterable2) {
                    // Every copy gets the same value, the negation of isEmptyTrackList: when it is
                    // false all copies become selected, and when it is true all become unselected.
                    audioTrack2.setSelected(!viewModel.isEmptyTrackList.get());
                    // With allSelected true, every copy ends unselected and is removed from the
                    // playlist manager. Otherwise, tracks outside addedTracks are added, and
                    // tracks inside it are added back only when they are pending removal.
                    if (viewModel.isEmptyTrackList.get() || ((List) viewModel.trackList).contains(audioTrack2)) {
                        // A selected track is re-added only if the manager lists it in
                        // removedTracks. A selected track that is in trackList but not in
                        // removedTracks leaves the manager unchanged.
                        if (audioTrack2.isSelected() && viewModel.playlistManager.removedTracks.contains(audioTrack2)) {
                            viewModel.playlistManager.addTrack(audioTrack2);
                        } else if (!audioTrack2.isSelected() && ((List) viewModel.trackList).contains(audioTrack2)) {
                            viewModel.playlistManager.removeTrack(audioTrack2);
                        } else if (!audioTrack2.isSelected()) {
                            viewModel.playlistManager.removeTrack(audioTrack2);
                        }
                    } else {
                        // This branch is reached only when isEmptyTrackList is false and the track
                        // is not in trackList, so the copy is always selected when it is added.
                        viewModel.playlistManager.addTrack(audioTrack2);
                    }
                    arrayList2.add(Unit.INSTANCE);
                }
                // The updated copies are passed to k() before updateEmptyState is called.
                audioTracks.k(copies);
                viewModel.updateEmptyState();
                return;
        }
    }
}
