/*
 * Runs or previews a stylus handwriting gesture for a text input session, which must be a
 * TextureRenderer, using the session's state, layout state and clipboard. On API 34 and above both
 * calls go to HandwritingGestureApi34. Below that, performGesture reports result 2 and
 * previewGesture returns false, and neither reads the session's fields. The performGesture result
 * goes to the optional consumer, either on the given executor through an IntConsumerRunnable with
 * mode 1, or directly on the calling thread.
 */
package compose.textinput;

import android.os.Build;
import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;

import platform.Clipboard;

import render.TextureRenderer;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class
HandwritingGestureCompat {
    public static final HandwritingGestureCompat INSTANCE = new HandwritingGestureCompat();

    public final void performGesture(
            TextInputSession sessionDelegate,
            HandwritingGesture gesture,
            Executor executor,
            /* @Nullable */
            IntConsumer consumer
    ) {
        // The cast runs before the SDK check, so any other TextInputSession throws
        // ClassCastException even on older platforms.
        TextureRenderer session = (TextureRenderer) sessionDelegate;
        int resultSdk34;
        // The version check keeps the API-34 gesture types from being used on older platforms.
        if (Build.VERSION.SDK_INT >= 34) {
            HandwritingGestureApi34 api = HandwritingGestureApi34.a;
            TextLayoutState layoutState = (TextLayoutState) session.layoutState;
            Clipboard clipboardManager = (Clipboard) session.clipboard;
            resultSdk34 = api.k(
                    (androidx.compose.foundation.text.input.internal.o_2) session.state,
                    gesture,
                    layoutState,
                    clipboardManager
            );
        } else {
            // HandwritingGesture.GESTURE_RESULT_UNSUPPORTED
            resultSdk34 = 2;
        }

        // With no consumer the result is dropped, though the gesture call has already run.
        if (consumer == null) {
            return;
        } else if (executor != null) {
            executor.execute(
                    new IntConsumerRunnable(consumer, resultSdk34, 1)
            );
        } else {
            consumer.accept(resultSdk34);
        }
    }

    public final boolean previewGesture(
            TextInputSession sessionDelegate,
            PreviewableHandwritingGesture gesture,
            CancellationSignal cancellationSignal
    ) {
        TextureRenderer session = (TextureRenderer) sessionDelegate;
        boolean resultSdk34;
        if (Build.VERSION.SDK_INT >= 34) {
            HandwritingGestureApi34 api = HandwritingGestureApi34.a;
            TextLayoutState layoutState = (TextLayoutState) session.layoutState;
            resultSdk34 = api.C(
                    (androidx.compose.foundation.text.input.internal.o_2) session.state,
                    gesture,
                    layoutState,
                    cancellationSignal
            );
        } else {
            // Previews are not supported below API 34, so the caller gets false.
            resultSdk34 = false;
        }
        return resultSdk34;
    }
}
