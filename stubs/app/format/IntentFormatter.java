// The logger library's Intent formatter under the name that the app's code uses (app.format.IntentFormatter):
// it writes an Intent, with its extras, for a log line.
package app.format;

import android.content.Intent;

public final class IntentFormatter {
    public String format(Object data) {
        Intent intent = (Intent) data;
        String text = intent.toString();
        return intent.getExtras() == null ? text : text + " extras=" + new BundleFormatter(0).format(intent.getExtras());
    }
}
