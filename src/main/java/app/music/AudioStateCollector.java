/*
 * Flow collector that forwards each emitted value into an AddMusicViewModel field chosen by mode:
 * mode 0 treats values as the selected AudioTrack, and any other mode treats them as the
 * AudioMixingState. Values are cast directly, so the collector must be attached to a flow of the
 * matching type or emit throws ClassCastException. It returns Unit without suspending.
 */
package app.music;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import io.garbebex.valtara.component.live.playlist.AudioMixingState;
import io.garbebex.valtara.domain.entity.AudioTrack;
import io.garbebex.valtara.ui.audio.options.music.add.AddMusicViewModel;

public final class AudioStateCollector implements FlowCollector {
    public final int mode;
    public final AddMusicViewModel viewModel;

    public AudioStateCollector(AddMusicViewModel addMusicViewModel, int mode) {
        this.mode = mode;
        this.viewModel = addMusicViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                this.viewModel.selectedTrack.k((AudioTrack) value);
                return Unit.INSTANCE;
            default:
                this.viewModel.mixingState.k((AudioMixingState) value);
                return Unit.INSTANCE;
        }
    }
}
