/*
 * Two-argument function that replays one of two composable calls, using arguments captured at
 * construction and the Composer passed at call time. Kind 0 passes host, label, the two String
 * values, an ImageFilter and the two Providers to com.bumptech.glide.d_2.a. Any other kind passes
 * a PdfViewerState, options and content lambdas to the pdfviewer compose function k. The second
 * argument must be a non-null Integer: null fails on getClass, another type fails the cast, and
 * its value is never used.
 */
package profile.review.ui;

import androidx.compose.runtime.Composer;

import app.pdf.options.PdfDisplayOptions;
import app.pdf.state.PdfViewerState;
import app.ui.layout2.EmptyModifier;
import app.ui.layout2.Modifier2;

import callbacks.Provider;

import core.FunctionMarker;

import paint.ColorDefaults;
import paint.ImageFilter;

import state.ComposeUtils;

public final class ComposableDelegate implements kB.n {
    public final int kind;
    /**
     * host, primary, secondary and decoration are untyped; each branch casts them to its own
     * types, so a kind that does not match the stored values fails with ClassCastException.
     */
    public final Object host;
    public final String label;
    public final Object primary;
    public final Object secondary;
    public final Object decoration;
    /**
     * Cast to Provider in kind 0 and to the compose internal lambda type in the other branch.
     */
    public final FunctionMarker callbackA;
    public final FunctionMarker callbackB;
    /**
     * Gets its lowest bit forced on before use, for example 4 becomes 5, and the result goes
     * through ComposeUtils.updateFlags.
     */
    public final int changed;
    public final int defaults;

    public ComposableDelegate(Object host, String label, Object primary, Object secondary, Object decoration, FunctionMarker callbackA, FunctionMarker callbackB, int changed, int defaults, int kind) {
        this.kind = kind;
        this.host = host;
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
        this.decoration = decoration;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateFlags(this.changed | 1);
                Provider callback = (Provider) this.callbackB;
                // Kind 0 passes defaults through unchanged, while the other branch also runs it
                // through updateFlags.
                int defaultFlags = this.defaults;
                // The argument order follows the target call: callbackA is passed before
                // callbackB.
                com.bumptech.glide.d_2.a((Modifier2) this.host, this.label, (String) this.primary, (String) this.secondary, (ImageFilter) this.decoration, (Provider) this.callbackA, callback, composer, flags, defaultFlags);
                return VA.q_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateFlags(this.changed | 1);
                int defaultFlags = ComposeUtils.updateFlags(this.defaults);
                // In this branch host must be a PdfViewerState and primary an EmptyModifier,
                // rather than the Modifier2 and String that kind 0 expects.
                PdfViewerState viewerState = (PdfViewerState) this.host;
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.callbackB;
                // Takes the same ten-argument order as kind 0, with callbackA as the first lambda
                // and callbackB as the content.
                com.acutecoder.pdfviewer.compose.ui.a_2.k(viewerState, this.label, (EmptyModifier) this.primary, (PdfDisplayOptions) this.secondary, (ColorDefaults) this.decoration, (androidx.compose.runtime.internal.a_2) this.callbackA, content, composer, flags, defaultFlags);
                return VA.q_2.a;
            }
        }
    }
}
