// Stand-in for the shrunk CleverTap meta-data holder (K6.w) whose custom device entries (l) AppUtils.buildDeviceInfo adds.
package K6;

import java.util.HashMap;
import java.util.Map;

public class w {
    public final Map<String, Object> l = new HashMap<>();
}
