// A stand-in for the standard library's lazy(...) under the shrunk name kotlin.a_2: a = lazy(initializer)
// (synchronized), b = lazy(mode, initializer). Each hands on to kotlin.LazyKt; the result is also a VA.f_2
// (the shrunk name of kotlin.Lazy) for the fields that are typed so.
package kotlin;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static VA.f_2 a(Function0 initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }

    public static VA.f_2 b(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(LazyKt.lazy(mode, initializer));
    }

    private static final class LazyValue implements VA.f_2 {
        private final Lazy lazy;

        LazyValue(Lazy lazy) {
            this.lazy = lazy;
        }

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
