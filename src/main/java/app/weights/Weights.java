/*
 * Holds a fixed public list of float values in values, built once when the class loads. A static
 * initializer also builds a second list of double constants and copies each into a new ArrayList
 * as a float.
 */
package app.weights;

import utils.CollectionUtils;
import utils.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class Weights {

    /**
     * Fixed when the class loads and exposed as a public static list, so every caller sees the
     * same list.
     */
    public static final List values = ListUtils.asList(new Float[]{1.4f, 5.6f, 9.8f, 2.8f, 2.8f, 11.2f, 9.8f, 7.0f, 9.8f, 9.8f, 9.8f, 7.0f, 7.0f, 9.8f, 7.0f, 11.2f, 7.0f, 2.8f, 1.4f, 5.6f, 9.8f, 2.8f, 2.8f, 11.2f, 9.8f, 7.0f, 9.8f, 9.8f, 9.8f, 7.0f, 7.0f, 9.8f, 7.0f, 11.2f, 7.0f, 2.8f, 1.4f, 5.6f, 9.8f, 2.8f, 2.8f, 11.2f, 9.8f, 7.0f, 9.8f, 9.8f, 9.8f, 7.0f, 7.0f, 9.8f, 7.0f, 11.2f, 7.0f, 2.8f, 7.0f, 2.8f, 1.4f, 5.6f, 9.8f, 2.8f, 2.8f, 11.2f, 9.8f, 7.0f, 9.8f, 9.8f, 9.8f, 7.0f, 7.0f, 9.8f, 7.0f, 11.2f, 7.0f, 2.8f});

    static {
        Iterable iterable = ListUtils.asList(new Double[]{0.20191047, 0.11612293, 0.36292613, 0.08554338, 0.08850368,
                0.092043824, 0.15417951, 0.08175909, 0.56938386, 0.06900235, 0.2768334, 0.10147405, 0.037141025,
                0.11056856, 0.11191137, 0.0045777764, 0.06616413, 0.020355847, 0.3627735, 0.54609823, 0.13583788,
                0.12027345, 0.08395642, 0.27314067, 0.10153508, 0.005157628, 0.07406842, 0.27909178, 0.26007873,
                0.046205025, 0.17932676, 0.15848263, 0.07437361, 0.25540942, 0.037781917, 0.14426099, 0.06982635,
                0.1884518, 0.07504501, 0.14154485, 0.19403668, 0.41508225, 0.08917508, 0.43534654, 0.081667535,
                0.10983612, 0.27268288, 0.22101505, 0.071657464, 0.106631674, 0.16171758, 0.08328501, 0.13187048,
                0.13495284, 0.266274, 0.2141789, 0.29862362, 0.08053835, 0.12005982, 0.22528763, 0.021271402,
                0.18774988, 0.028717918, 0.18420972, 0.6130253, 0.20685446, 0.00085451826, 0.59874266, 0.30753502,
                0.22699668, 0.22254097, 0.17914365, 0.08578753, 0.05444502, 0.7438887, 0.20816675, 0.013641774,
                0.21362957, 0.25925472, 0.010406812, 0.32581562, 0.0568865, 0.5872982, 0.020508438, 0.5497909,
                0.30719933, 0.1122776, 0.33610034, 0.5096286, 0.2864162, 0.061525315, 0.10605182, 0.112735376,
                0.5073092, 0.1414533, 0.01986755, 0.07394635, 0.6088443, 0.18118839, 0.5166479});
        // The converted float values are built here but not stored anywhere.
        Collection collection = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        // Each element is read as a Number and narrowed with a (float) cast. Narrowing from double
        // to float can lose precision in the low digits.
        for (Number number : (Iterable<Number>) iterable) {
            collection.add((float) number.doubleValue());
        }
    }
}
