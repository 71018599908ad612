// A stand-in for Kotlin's list builders (kotlin.collections) under the name that the app's code uses
// (utils.ListUtils): each hands on to the Kotlin standard library.
package utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOfPairs(T... pairs) {
        return CollectionsKt.listOf(pairs);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
