/*
 * Handles clicks in a PlaylistFragment, with kind choosing the reaction. Kind 0 goes back, while
 * kind 1 and every other kind navigate with animation to one of two fixed M3.a_2 actions.
 */
package app.valtara.playlist;

import app.support.utils.AppUtils;

import androidx.navigation.fragment.NavHostFragment;

import android.app.Activity;
import android.view.View;

import io.garbebex.valtara.ui.audio.options.music.playlist.PlaylistFragment;

public final class PlaylistClickListener implements View.OnClickListener {
    public final int kind;
    public final PlaylistFragment fragment;

    public PlaylistClickListener(PlaylistFragment playlistFragment, int kind) {
        this.kind = kind;
        this.fragment = playlistFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlaylistFragment playlistFragment = this.fragment;
                // popBackStack returns false when nothing could be popped. Only then is the host
                // activity finished, and only if getActivity() is still non-null.
                if (!NavHostFragment.findNavController(playlistFragment).popBackStack()) {
                    Activity activity = playlistFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                        break;
                    }
                }
                break;
            case 1:
                // Kind 1 and the default branch differ only in the id given to M3.a_2.
                AppUtils.navigateWithAnimation(this.fragment, new M3.a_2(2131361929));
                break;
            default:
                AppUtils.navigateWithAnimation(this.fragment, new M3.a_2(2131361928));
                break;
        }
    }
}
