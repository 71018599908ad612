package app.sync;

import kotlinx.coroutines.sync.a_2;

import lockfree.Marker;

public abstract class MutexFactory {
    public static final Marker NO_OWNER = new Marker("NO_OWNER", 0);

    /**
     * Each call returns a new mutex, built with false as its only argument.
     */
    public static a_2 createMutex() {
        return new a_2( false);
    }
}
