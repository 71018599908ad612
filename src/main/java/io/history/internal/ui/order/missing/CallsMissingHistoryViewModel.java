/*
 * Missing-history view model for calls, built on the shared base with a MyRalsaVelSource. The
 * constructor hands the source to the base, then at once launches CallsInitialLoad with the same
 * source, so loading begins as soon as the view model is created.
 */
package io.history.internal.ui.order.missing;

import coroutines.CoroutineBuilders;

import android.app.Application;

import androidx.lifecycle.k_2;

import historybase.BaseMissingHistoryViewModel;

import ralsavel.MyRalsaVelSource;

public final class CallsMissingHistoryViewModel extends BaseMissingHistoryViewModel {
    public CallsMissingHistoryViewModel(MyRalsaVelSource myRalsaVelSource, Application application) {
        super(myRalsaVelSource, application);
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> coroutine = (s, continuation) -> new CallsInitialLoad(myRalsaVelSource).invoke(continuation);
        CoroutineBuilders.launch(k_2.m(this), null, null, coroutine, 3);
    }
}
