/*
 * Click action for the car info pager. invoke hands one of two RacingCarInfo coroutine blocks,
 * each given the pager state, to A_2.p with the stored scope, then returns q_2.a.
 */
package io.garbebex.games.ui.racing.carinfo.item;

import DC.A_2;

import IC.c_2;

import VA.q_2;

public final class CarInfoAction implements kB.a_2 {
    public final int action;
    public final c_2 scope;
    public final androidx.compose.foundation.pager.a_2 pagerState;

    public CarInfoAction(c_2 scope, androidx.compose.foundation.pager.a_2 pagerState, int action) {
        this.action = action;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Action 0 picks the $3 block. Any other value, not only 1, picks the $5 block.
        switch (this.action) {
            case 0: {
                RacingCarInfoKt$RacingCarInfo$1$1$3$1$1 block = new RacingCarInfoKt$RacingCarInfo$1$1$3$1$1(this.pagerState, null);
                A_2.p(this.scope, null, null, block, 3);
                return q_2.a;
            }
            default: {
                RacingCarInfoKt$RacingCarInfo$1$1$5$1$1 block = new RacingCarInfoKt$RacingCarInfo$1$1$5$1$1(this.pagerState, null);
                A_2.p(this.scope, null, null, block, 3);
                return q_2.a;
            }
        }
    }
}
