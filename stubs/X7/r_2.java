// A stand-in for a shrunk library class (short names from a shrinker): T is the data-binding
// adapters' TextViewBindingAdapter.setText, which the generated bindings call (databinding-adapters
// is not served). It puts the text on the view only when it differs from what the view shows.
package X7;

import android.text.Spanned;
import android.widget.TextView;

public final class r_2 {
    private r_2() {
    }

    /** setText */
    public static void T(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
