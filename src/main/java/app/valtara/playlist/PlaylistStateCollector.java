/*
 * Forwards values collected from a flow into PlaylistViewModel, with kind choosing the target
 * field. Kind 0 sets playlists from a List, kind 1 sets mixingState from an AudioMixingState, and
 * any other kind sets currentPlaylist from an AudioTrack. Each emit calls k on its field and
 * returns q_2.a directly without using the continuation.
 */
package app.valtara.playlist;

import GC.e_2;

import VA.q_2;

import io.garbebex.valtara.component.live.playlist.AudioMixingState;
import io.garbebex.valtara.domain.entity.AudioTrack;
import io.garbebex.valtara.ui.audio.options.music.playlist.PlaylistViewModel;

import java.util.List;

public final class PlaylistStateCollector implements e_2 {
    public final int kind;
    public final PlaylistViewModel viewModel;

    public PlaylistStateCollector(PlaylistViewModel playlistViewModel, int kind) {
        this.kind = kind;
        this.viewModel = playlistViewModel;
    }

    @Override
    public final Object emit(Object obj, ZA.b continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                this.viewModel.playlists.k(list);
                return q_2.a;
            case 1:
                // The cast throws ClassCastException if the flow for this kind emits any other
                // type.
                this.viewModel.mixingState.k((AudioMixingState) obj);
                return q_2.a;
            default:
                this.viewModel.currentPlaylist.k((AudioTrack) obj);
                return q_2.a;
        }
    }
}
