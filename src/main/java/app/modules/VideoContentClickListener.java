/*
 * Routes clicks on the video content screen by a fixed action code. 0 goes back and 1 reloads the
 * onboarding data. Any other code confirms the chosen languages. Reload and confirm first check
 * the account repository's connection and show a short toast instead when it reports none.
 */
package app.modules;

import android.view.View;
import android.widget.Toast;

import io.garbebex.onboarding.ui.VideoContentActivity;

public final class VideoContentClickListener implements View.OnClickListener {
    public final int action;
    public final VideoContentActivity activity;

    public VideoContentClickListener(VideoContentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoContentActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                if (activity.getEventSource().getAccountRepository().isConnected()) {
                    activity.loadOnboardingData();
                } else {
                    Toast.makeText(activity, 2132017188, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                if (activity.getEventSource().getAccountRepository().isConnected()) {
                    // Progress is shown before confirm is called, so it is visible while the
                    // request is handled.
                    activity.getEventSource().setProgressVisible(true);
                    // The second argument is the negation of getShowStatus, so a true status is
                    // passed as false.
                    activity.getEventSource().confirm(activity.getEventSource().getSelectedLanguages(), !activity.getShowStatus());
                } else {
                    Toast.makeText(activity, 2132017188, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
