/*
 * Reports an error and then shows a toast when invoked. It wraps errorMessage in a c1.e_2 built
 * with 6, passes it to errorSink cast to W0.f_2, and shows toastText on the stored context. Both
 * kind values run exactly the same steps.
 */
package app.help.ui;

import VA.q_2;

import W0.O_2;

import android.content.Context;
import android.widget.Toast;

public final class ErrorToastAction implements kB.a_2 {
    public final int kind;
    public final Context context;
    public final O_2 errorSink;
    public final String errorMessage;
    public final String toastText;

    public ErrorToastAction(O_2 errorSink, String errorMessage, Context context, String toastText, int kind) {
        this.kind = kind;
        this.errorSink = errorSink;
        this.errorMessage = errorMessage;
        this.context = context;
        this.toastText = toastText;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // errorSink must be a W0.f_2 at run time, or this cast throws ClassCastException
                // before any toast appears.
                c1.e_2 text = new c1.e_2(6, this.errorMessage, null);
                ((W0.f_2) this.errorSink).c(text);
                // A duration of 0 is Toast.LENGTH_SHORT. The toast comes only after the error has
                // been handed to the sink.
                Toast.makeText(this.context, this.toastText, 0).show();
                return q_2.a;
            }
            default: {
                c1.e_2 text = new c1.e_2(6, this.errorMessage, null);
                ((W0.f_2) this.errorSink).c(text);
                Toast.makeText(this.context, this.toastText, 0).show();
                return q_2.a;
            }
        }
    }
}
