// A stand-in for kotlinx.coroutines' SemaphoreImpl under the short name a shrinker gave it
// (kotlinx.coroutines.sync.b): made as the app's code makes it, b(permits, acquiredPermits),
// and handing all the semaphore's work on to the served kotlinx.coroutines.sync.SemaphoreImpl.
package kotlinx.coroutines.sync;

public class b extends SemaphoreImpl {
    public b(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}
