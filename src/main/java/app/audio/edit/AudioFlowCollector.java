/*
 * Receives values from a Kotlin flow and republishes them on the edit-music view model;
 * switching_field picks the target: zero posts an AudioTrack to selectedTrack, and any other value
 * posts an AudioMixingState to mixingState.
 */
package app.audio.edit;

import io.garbebex.valtara.component.live.playlist.AudioMixingState;
import io.garbebex.valtara.domain.entity.AudioTrack;
import io.garbebex.valtara.ui.audio.options.music.edit.EditMusicViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AudioFlowCollector implements FlowCollector {

    public final int switching_field;

    public final EditMusicViewModel viewModel;

    public AudioFlowCollector(EditMusicViewModel editMusicViewModel, int i) {
        this.switching_field = i;
        this.viewModel = editMusicViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value must match the mode, or the cast throws ClassCastException. Each
        // branch returns Unit.INSTANCE directly.
        if (this.switching_field != 0) {
            this.viewModel.mixingState.postValue((AudioMixingState) obj);
            return Unit.INSTANCE;
        }
        this.viewModel.selectedTrack.postValue((AudioTrack) obj);
        return Unit.INSTANCE;
    }
}
