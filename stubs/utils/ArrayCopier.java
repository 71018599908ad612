// A stand-in for Kotlin's array-to-list helpers (kotlin.collections.ArraysKt) under the name that the app's code uses
// (utils.ArrayCopier): each copies the array's elements into a new mutable list, in order.
package utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayCopier {
    private ArrayCopier() {
    }

    public static <T> ArrayList<T> toArrayList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    public static <T> List<T> toList(T[] array) {
        return toArrayList(array);
    }

    public static <T> List<T> copyToList(T[] array) {
        return toArrayList(array);
    }

    public static <T> List<T> toMutableList(T[] array) {
        return toArrayList(array);
    }
}
