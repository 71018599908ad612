package app.teldetra.list;

import android.view.View;

import app.battle.viewmodel.ProfileInfoFragment;
import app.battle.viewmodel.ProfileActionProvider;

/**
 * Mode 0 sends action code 3, and any other mode sends 4, both under the same
 * TELDETRA_PROFILE_PAGE key. The fragment is read at click time, not when the listener is built.
 */
public final class TeldetraProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final TeldetraViewHolder holder;

    public TeldetraProfileClickListener(TeldetraViewHolder teldetraViewHolder, int i) {
        this.mode = i;
        this.holder = teldetraViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ProfileInfoFragment fragment = this.holder.listener.member;
                ProfileActionProvider action = new ProfileActionProvider(fragment, 3);
                fragment.subscribe("TELDETRA_PROFILE_PAGE", action);
                return;
            default:
                ProfileInfoFragment fragment2 = this.holder.listener.member;
                ProfileActionProvider action2 = new ProfileActionProvider(fragment2, 4);
                fragment2.subscribe("TELDETRA_PROFILE_PAGE", action2);
                return;
        }
    }
}
