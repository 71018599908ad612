// A stand-in for the Kotlin standard library's collection extensions (kotlin.collections, the
// CollectionsKt facade) under the short names a shrinker gave them (kotlin.collections.a_2). The names
// follow the library's declaration order: r0 firstOrNull, s0 getOrNull (index first, as the callers
// pass it), v0 joinTo, w0 joinToString, z0 lastOrNull, E0 plus(element), H0 plus(elements), L0 single,
// M0 singleOrNull, R0 take, W0 toHashSet, Y0 toList, a1 toMutableList, d1 toSet. Each hands on to
// kotlin.collections.CollectionsKt (s0 of an array: ArraysKt.getOrNull); the int last argument of v0/w0 is the default mask (a set bit
// takes the default of that parameter: separator, prefix, postfix, limit, truncated, transform).
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    public static Object r0(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object s0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** getOrNull of an array (ArraysKt's, under the same short name). */
    public static Object s0(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static Appendable v0(Iterable items, Appendable buffer, CharSequence separator, CharSequence prefix,
                                CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinTo(items, buffer,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static String w0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static Object z0(Iterable items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static List E0(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List H0(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static Object L0(Iterable items) {
        return CollectionsKt.single(items);
    }

    public static Object M0(Iterable items) {
        return CollectionsKt.singleOrNull(items);
    }

    public static List R0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static HashSet W0(Iterable items) {
        return (HashSet) CollectionsKt.toHashSet(items);
    }

    public static List Y0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static ArrayList a1(Collection items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }

    public static Set d1(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
