/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate. test calls the function and unboxes
 * its Boolean result, while and, or and negate delegate to the default compositions in
 * Predicate$_CC. The $r8$classId value selects a switch branch, but every branch in every method
 * does the same work, so the id has no effect on behaviour.
 */
package app.filter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final /* synthetic */ int $r8$classId;
    /**
     * Must return a Boolean for every input, because test casts the result: a value of another
     * type throws ClassCastException and null throws NullPointerException on unboxing.
     */
    public final /* synthetic */ Function1 filter;

    public /* synthetic */ FilterPredicate(Function1 function1, int i) {
        this.$r8$classId = i;
        this.filter = function1;
    }

    @Override // java.util.function.Predicate
    public final /* synthetic */ Predicate and(Predicate predicate) {
        switch (this.$r8$classId) {
        }
        // The combined predicate short-circuits, so the other predicate is evaluated only when
        // this one returns true.
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final /* synthetic */ Predicate negate() {
        switch (this.$r8$classId) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override // java.util.function.Predicate
    public final /* synthetic */ Predicate or(Predicate predicate) {
        switch (this.$r8$classId) {
        }
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean booleanValue;
        switch (this.$r8$classId) {
            case 0:
                booleanValue = ((Boolean) this.filter.invoke(obj)).booleanValue();
                break;
            case 1:
                booleanValue = ((Boolean) this.filter.invoke(obj)).booleanValue();
                break;
            case 2:
                booleanValue = ((Boolean) this.filter.invoke(obj)).booleanValue();
                break;
            default:
                booleanValue = ((Boolean) this.filter.invoke(obj)).booleanValue();
                break;
        }
        return booleanValue;
    }
}
