/*
 * Runs a CountDownTimer for one of two views, picked by the constructor used. Kind 1 runs a fixed
 * five-second countdown for a CarRacingFinishView. Kind 0 runs for a caller-given length and
 * drives a GradientCountdownTimerView. Both tick once a second, but only kind 0 updates its view
 * on each tick. On finish, each kind invokes its callback, and kind 1 also clears the view's
 * timer.
 */
package app.countdown;

import android.os.CountDownTimer;
import android.view.View;

import io.garbebex.valtara.ui.view.game.CarRacingFinishView;
import io.common.ui.views.progress.GradientCountdownTimerView;

import kotlin.jvm.functions.Function0;

import app.support.utils.AppUtils;

public final class FinishCountdown extends CountDownTimer {
    /**
     * May be null for kind 0, which checks before invoking it. Kind 1 invokes it unchecked, so it
     * must be non-null there.
     */
    public final Function0 callback;
    public final int kind;
    public final View view;

    public FinishCountdown(CarRacingFinishView carRacingFinishView, Function0 videoRoomAction) {
        super(5000L, 1000L);
        this.kind = 1;
        this.view = carRacingFinishView;
        this.callback = videoRoomAction;
    }

    public FinishCountdown(long j, GradientCountdownTimerView gradientCountdownTimerView, Function0 provider) {
        super(j, 1000L);
        this.kind = 0;
        this.view = gradientCountdownTimerView;
        this.callback = provider;
    }

    private void logTick(long j) {
    }

    @Override
    public void onFinish() {
        switch (this.kind) {
            case 0:
                Function0 provider = this.callback;
                if (provider != null) {
                    provider.invoke();
                }
                ((GradientCountdownTimerView) this.view).setTime(0);
                break;
            default:
                ((CarRacingFinishView) this.view).setCountDownTimer(null);
                // The view's timer is cleared first, so the view no longer holds this finished
                // timer when the callback runs.
                this.callback.invoke();
                break;
        }
    }

    @Override
    public void onTick(long j) {
        switch (this.kind) {
            case 0:
                GradientCountdownTimerView gradientCountdownTimerView = (GradientCountdownTimerView) this.view;
                gradientCountdownTimerView.setProgress(0.0f);
                // Remaining milliseconds become seconds as a float before rounding, so j = 3400
                // passes 3.4f.
                gradientCountdownTimerView.setTime(AppUtils.roundFloatToInt((float) j / 1000L));
                break;
        }
    }
}
