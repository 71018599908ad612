/*
 * A one-shot layout listener. On the first layout change of the view it is attached to, it removes
 * itself and launches addSequence in the gifts view's scope, with the held sequence and target
 * view. The resulting job is stored in sequenceJob.
 */
package io.garbebex.valtara.ui.video.gift;

import coroutines.CoroutineBuilders;

import android.view.View;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GiftSequenceLayoutListener implements View.OnLayoutChangeListener{

    public final LiveGiftsView giftsView;
    public final ArrayList sequence;
    public final LiveGiftsView targetView;

    public GiftSequenceLayoutListener(LiveGiftsView giftsView, ArrayList seq, LiveGiftsView targetView) {
        this.giftsView = giftsView;
        this.sequence = seq;
        this.targetView = targetView;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first means later layout passes cannot start another sequence.
        v.removeOnLayoutChangeListener(this);
        LiveGiftsView vm = giftsView;
        // This overwrites sequenceJob; any job stored there before is not cancelled here.
        vm.sequenceJob = CoroutineBuilders.launch(vm.scope,null,null,(Function2<Object, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> AddSequenceKt.addSequence(sequence, targetView, vm, continuation),3);
    }
}
