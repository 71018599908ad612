// A stand-in for kotlinx.coroutines.Dispatchers under the shrunk name coroutines.CoroutineDispatchers:
// each field the app's code reads hands on to the served library's dispatcher (the default
// dispatcher under its several names, and the IO dispatcher).
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher Default = DEFAULT;
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;
    public static final CoroutineDispatcher dispatcher = DEFAULT;
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;

    private CoroutineDispatchers() {
    }
}
