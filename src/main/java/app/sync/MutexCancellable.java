/*
 * Wraps a waiting ContinuationHolder so the mutex can resume it. Registration, cancel, context,
 * cancelled state, completeResume and resumeWith are forwarded to the holder unchanged. Only
 * resume and tryResume add work: they clear the mutex field behind a_2.h and attach an
 * on-cancellation handler built here, in place of the one passed in.
 */
package app.sync;

import app.di.LambdaDispatcher;

import continuation.ExecutionContext;

import kotlin.Unit;

import coroutine.CancelHandler;
import coroutine.CancellableResume;
import coroutine.ContinuationHolder;
import coroutine.SegmentWaiter;

import functions.ContentFunction3;

import kotlinx.coroutines.sync.a_2;

import lockfree.Marker;
import lockfree.SegmentBase;

public final class MutexCancellable implements CancellableResume, SegmentWaiter {
    public final a_2 mutex;
    public final ContinuationHolder cancellable;

    public MutexCancellable(final a_2 mutex, final ContinuationHolder cancellable) {
        this.mutex = mutex;
        this.cancellable = cancellable;
    }

    @Override
    public final void registerCancellation(final SegmentBase segment, final int index) {
        cancellable.registerCancellation(segment, index);
    }

    @Override
    public final boolean cancel(final Throwable cause) {
        return cancellable.cancel(cause);
    }

    @Override
    public final ExecutionContext getContext() {
        return cancellable.context;
    }

    @Override
    public final boolean isCancelled() {
        return cancellable.isCancelled();
    }

    @Override
    public final void resume(final Object obj, final ContentFunction3 onCancellation) {
        // The resumed value must be Unit; any other type throws ClassCastException.
        Unit unit = (Unit) obj;
        // Here the field is cleared before resumeImpl runs and with no success check, unlike in
        // tryResume.
        a_2.h.set(mutex, null);
        LambdaDispatcher dispatcher = new LambdaDispatcher(12, mutex, this);
        ContinuationHolder holder = cancellable;
        holder.resumeImpl(unit, holder.resumeMode, new CancelHandler(dispatcher, 0));
    }

    @Override
    public final Marker tryResume(final Object obj, final ContentFunction3 onCancellation) {
        Unit unit = (Unit) obj;
        a_2 mutex = this.mutex;
        UnlockAction action = new UnlockAction(mutex, this);
        Marker token = cancellable.tryResumeImpl(unit, action);
        // A null token means the holder did not take the value, so the field is left as it was;
        // only a successful attempt clears it.
        if (token != null) a_2.h.set(mutex, null);
        return token;
    }

    @Override
    public final void completeResume(final Object obj) {
        cancellable.completeResume(obj);
    }

    @Override
    public final void resumeWith(final Object result) {
        cancellable.resumeWith(result);
    }
}
