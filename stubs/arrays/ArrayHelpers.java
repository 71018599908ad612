// A stand-in for Kotlin's array-to-list helpers under the name that the app's code uses (arrays.ArrayHelpers):
// asList / toList give a new mutable list of the array's elements, in order (what Koin's parameter holders take).
package arrays;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List<Object> asList(Object[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    public static List<Object> toList(Object[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
