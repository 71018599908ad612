/*
 * Cancellation handler that tryResume in MutexCancellable builds for a resumed waiter; when
 * invoked it clears the mutex field behind a_2.h, then calls mutex.g(null).
 */
package app.sync;

import kotlin.Unit;

import functions.ContentFunction3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.a_2;

public final class UnlockAction implements ContentFunction3 {
    public final a_2 mutex;
    public final MutexCancellable waiter;

    public UnlockAction(final a_2 mutex0, final MutexCancellable waiter0) {
        super();
        this.mutex = mutex0;
        this.waiter = waiter0;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // The first two arguments are cast to Throwable and Unit, so other types throw
        // ClassCastException; the third is ignored.
        Throwable cause = (Throwable) obj;
        Unit unit = (Unit) obj2;
        MutexCancellable waiter = this.waiter;
        // getClass only checks waiter for null and throws NullPointerException if it is.
        waiter.getClass();
        AtomicReferenceFieldUpdater updater = a_2.h;
        a_2 mutex = this.mutex;
        // Clear the owner, then release the lock
        updater.set(mutex, null);
        mutex.g(null);
        return Unit.INSTANCE;
    }
}
