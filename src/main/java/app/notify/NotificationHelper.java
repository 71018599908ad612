package app.notify;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.common.resources.TextProvider;
import io.common.resources.TextProviderKtKt;

/**
 * Base of the screen states a view model publishes (app.screenstate.IdleState, ErrorState,
 * screenstate.SuccessState); a screen tells them apart by their type.
 */
public abstract class NotificationHelper {

    /** Runs a script in the web view's page (the PDF viewer's page scripts); the result is not read. */
    public static void evaluate(android.webkit.WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }

    /** A script call: name(arg, ...) with the arguments as given (already quoted), on receiver when one is named. */
    public static String buildCall(String name, Object[] args, String receiver) {
        StringBuilder call = new StringBuilder();
        if (receiver != null) {
            call.append(receiver).append('.');
        }
        call.append(name).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                call.append(',');
            }
            call.append(args[i]);
        }
        return call.append(')').toString();
    }

    /** Text as a quoted script string literal (JSON quoting). */
    public static String quote(String text) {
        return org.json.JSONObject.quote(text);
    }

    /** A colour as hex text: "#AARRGGBB" with its alpha, otherwise "#RRGGBB". */
    public static String colorToHex(int color, boolean withAlpha) {
        return withAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }

    /** The bindings' checked adapter: sets the state only when it differs, so no listener fires for nothing. */
    public static void setCheckedIfChanged(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** The bindings' text adapter for a text provider: the view shows the provider's text, or nothing for null. */
    public static void setTextFromProvider(TextView view, TextProvider provider) {
        view.setText(provider == null ? null : TextProviderKtKt.resolveText(provider, view.getContext()));
    }

    /** The bindings' colour adapter: a colour resource for the text; null leaves the colour as it is. */
    public static void setTextColorRes(TextView view, Integer colorRes) {
        if (colorRes != null) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /** The bindings' end-drawable adapter: the drawable resource at the text's end; null or 0 clears it. */
    public static void setDrawableEnd(TextView view, Integer drawableRes) {
        int res = drawableRes == null ? 0 : drawableRes;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res, 0);
    }

    /**
     * The bindings' error cue of a form field: when an error text arrives (a non-empty provider), the view
     * gives a short horizontal shake; no provider leaves it still.
     */
    public static void animateTextIn(View view, TextProvider error) {
        if (error == null || error.isEmpty()) {
            return;
        }
        float shift = 8 * view.getResources().getDisplayMetrics().density;
        view.animate().cancel();
        view.setTranslationX(0f);
        android.animation.ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, shift, -shift, shift / 2, -shift / 2, 0f)
                .setDuration(300)
                .start();
    }

    /**
     * One place search result row (placelist's PlaceRow): the name; a click hands it to onSelect. The query is not
     * shown. Called from compiled composable code, which passes the composer and its changed flags.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void PlaceItem(String name, String query, kotlin.jvm.functions.Function1 onSelect,
                                 androidx.compose.runtime.Composer composer, int changed) {
        placelist.TaggablePlaceListKt.PlaceRow(name, onSelect, composer, changed & 1);
    }
}
