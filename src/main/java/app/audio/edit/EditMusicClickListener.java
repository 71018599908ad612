/*
 * One click handler serves three buttons of the edit-music screen, chosen by switching_field; each
 * branch reads or changes the track lists held on the fragment's view model.
 */
package app.audio.edit;

import android.view.View;

import io.garbebex.valtara.ui.audio.options.music.edit.EditMusicFragment;
import io.garbebex.valtara.ui.audio.options.music.edit.EditMusicViewModel;

import java.util.ArrayList;
import java.util.Collection;

import app.support.utils.AppUtils;

public final class EditMusicClickListener implements View.OnClickListener {
    public final int switching_field;

    public final EditMusicFragment fragment;

    public EditMusicClickListener(EditMusicFragment editMusicFragment, int i) {
        this.switching_field = i;
        this.fragment = editMusicFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        // Mode 0 only hands the fragment to AppUtils.isAtRootDestination and touches no track
        // list.
        if (i == 0) {
            AppUtils.isAtRootDestination(this.fragment);
            return;
        }
        // Any mode other than 0 and 1 removes the selected tracks: with tracks [A, B, C] and
        // selected [B], the list becomes [A, C], is stored back into viewModel.tracks, and is
        // posted to trackListState.
        if (i != 1) {
            EditMusicViewModel viewModel = this.fragment.getViewModel();
            ArrayList selectedTracks = viewModel.mixingController.selectedTracks;
            // Drop the selected tracks from a copy of the current list and publish it.
            ArrayList list = kotlin.collections.a_2.a1((Collection) viewModel.tracks);
            list.removeAll(selectedTracks);
            viewModel.tracks = list;
            viewModel.trackListState.postValue(list);
            return;
        }
        // Mode 1 first pushes the current tracks into the mixing controller, then makes the same
        // AppUtils call as mode 0.
        EditMusicFragment editMusicFragment = this.fragment;
        EditMusicViewModel viewModel = editMusicFragment.getViewModel();
        viewModel.mixingController.setTracks(viewModel.tracks);
        AppUtils.isAtRootDestination(editMusicFragment);
    }
}
