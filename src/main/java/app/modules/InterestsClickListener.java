/*
 * Routes clicks on the interests screen by a fixed action code. 0 leaves for the home screen, 1
 * goes back, and 2 retries loading. Any other code submits the chosen interests. Retry and submit
 * first check the view model's network monitor and show the same short toast instead when it
 * reports no connection.
 */
package app.modules;

import android.view.View;
import android.widget.Toast;

import app.gate.BooleanGate;
import app.home.ui.SignOutNavigator;

import io.garbebex.onboarding.ui.InterestsActivity;

import lazy.Lazy;

import java.util.List;

public final class InterestsClickListener implements View.OnClickListener {
    public final int action;
    public final InterestsActivity activity;

    public InterestsClickListener(InterestsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InterestsActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Resolving the lazy navigator here means it is created only on the first click
                // that needs it.
                SignOutNavigator navigator = (SignOutNavigator) ((Lazy) activity.homeNavigator).getValue();
                BooleanGate gate = new BooleanGate();
                // A fresh enabled gate is set on the navigator before its intent is built, so
                // createIntent sees it.
                navigator.gate = gate;
                gate.enabled = true;
                activity.startActivity(navigator.createIntent(activity));
                // Finishing after starting the new activity removes this screen from the back
                // stack.
                activity.finish();
                return;
            }
            case 1:
                activity.handleBack();
                return;
            case 2:
                if (activity.getViewModel().networkMonitor.isConnected()) {
                    activity.retryLoading();
                } else {
                    Toast.makeText(activity, 2132017188, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                if (activity.getViewModel().networkMonitor.isConnected()) {
                    // Sends the current selectedInterests list and the activity's source together
                    // in one call.
                    activity.getViewModel().submitSelection((List) activity.selectedInterests, activity.source);
                } else {
                    Toast.makeText(activity, 2132017188, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
