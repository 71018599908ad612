package app.di3;

import app.inject.Provider;

@SuppressWarnings("unchecked")
public final class DoubleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    // provider is set to null after the result has been cached
    public volatile ScopedProvider<T> delegate;
    public volatile T scoped;

    /**
     * Wraps the given {@link ScopedProvider}. The returned {@link Provider} caches the value
     * the first time it is requested and returns that same instance on all subsequent calls
     * to {@link #get}.
     */
    public static Provider scopedOf(ScopedProvider scopedProvider) {

        // An existing DoubleCheck is returned as is rather than being wrapped a second time.
        if ((Object) scopedProvider instanceof DoubleCheck) {
            return scopedProvider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        // scoped starts as the UNINITIALIZED sentinel rather than null, so a delegate that returns
        // null still has its result cached.
        doubleCheck.scoped = UNINITIALIZED;
        doubleCheck.delegate = scopedProvider;
        return doubleCheck;
    }

    @Override
    public T get() {
        // The fast path reads the volatile field once without locking. The second read inside
        // synchronized stops two threads from both calling the delegate.
        T result = scoped;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = scoped;
                if (result == UNINITIALIZED) {

                    result = delegate.get();

                    // delegate.get() may re-enter get() through a cycle and set scoped. The same
                    // value is accepted here, but a different one is an error.
                    Object currentInstance = scoped;
                    // Verify scoping is correct.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }

                    scoped = result;
                    /* Null out the reference to the provider. We are never going to need it again, so we
                     * can make it eligible for GC. */
                    delegate = null;
                }
            }
        }
        return result;
    }
}
