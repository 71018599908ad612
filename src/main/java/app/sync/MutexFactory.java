/*
 * Creates kotlinx Mutex instances that start unlocked, and holds a shared NO_OWNER symbol.
 */
package app.sync;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import kotlinx.coroutines.internal.Symbol;

public abstract class MutexFactory {
    public static final Symbol NO_OWNER = new Symbol("NO_OWNER");

    public static Mutex createMutex() {
        return MutexKt.Mutex(false);
    }
}
