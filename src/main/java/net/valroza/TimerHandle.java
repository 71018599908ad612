/*
 * Destroyable wrapper around a java.util.Timer. destroy() cancels the timer in every branch, so
 * kind does not change the outcome, and cancelling discards any scheduled tasks.
 */
package net.valroza;

import java.util.Timer;

public final class TimerHandle implements Destroyable{
    public final Timer timer;

    public final int kind;

    public TimerHandle(Timer timer,int kind){
        this.kind=kind;
        this.timer=timer;
    }

    @Override
    public void destroy() {
        switch (kind) {
            case 0:
                timer.cancel();
                break;
            default:
                timer.cancel();
        }
    }
}
