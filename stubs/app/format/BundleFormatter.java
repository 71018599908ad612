// The logger library's Bundle formatter under the name that the app's code uses (app.format.BundleFormatter):
// it writes a Bundle's entries for a log line. The int is the shrunk kind of the merged formatter (0 = Bundle).
package app.format;

import android.os.Bundle;

public final class BundleFormatter {
    public final int kind;

    public BundleFormatter(int kind) {
        this.kind = kind;
    }

    public String format(Object data) {
        Bundle bundle = (Bundle) data;
        StringBuilder sb = new StringBuilder("Bundle[{");
        boolean first = true;
        for (String key : bundle.keySet()) {
            if (!first) sb.append(", ");
            first = false;
            sb.append(key).append('=').append(bundle.get(key));
        }
        return sb.append("}]").toString();
    }
}
