// A stand-in for the companion class that Android's library desugaring gives
// java.util.function.Predicate (j$.util.function.Predicate$_CC): the bodies of the interface's
// default methods, handed on to Predicate's own defaults.
package j$.util.function;

import java.util.function.Predicate;

public final class Predicate$_CC {
    private Predicate$_CC() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Predicate $default$and(final Predicate self, final Predicate other) {
        return x -> self.test(x) && other.test(x);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Predicate $default$or(final Predicate self, final Predicate other) {
        return x -> self.test(x) || other.test(x);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Predicate $default$negate(final Predicate self) {
        return x -> !self.test(x);
    }
}
