package app.binding;

import android.widget.TextView;

/**
 * Text adapters that the generated bindings call: each puts the text on the view only when it differs
 * from what the view shows, so an unchanged value leaves the cursor and selection alone
 * (binding3.BindingAdapters does it).
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        binding3.BindingAdapters.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        binding3.BindingAdapters.setText(view, text);
    }
}
