/*
 * Runs or previews a handwriting gesture against a text layout and a text delegate by passing both
 * to HandwritingGestureApi34, along with the clipboard and edit callback when performing. Unlike
 * HandwritingGestureCompat it checks no SDK version. A null textLayout is the only case handled
 * locally, giving result 3 for perform and false for preview. Results reach the optional consumer
 * through the executor when one is given, wrapped in an IntConsumerRunnable with mode 0, or else
 * directly on the calling thread.
 */
package compose.textinput;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;

import callback.ValueCallback2;

import platform.Clipboard;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDispatcher {

    public static final HandwritingGestureDispatcher INSTANCE = new HandwritingGestureDispatcher();

    public final void performGesture(
            /* @Nullable */
            androidx.compose.foundation.text.k_2 textLayout,
            androidx.compose.foundation.text.selection.f_2 textDelegate,
            HandwritingGesture gesture,
            Clipboard clipboardManager, Executor executor,
            /* @Nullable */
            IntConsumer consumer,
            ValueCallback2 onEditCommand
    ) {

        int result;
        // textLayout may be null, and the API-34 helper is reached only when a layout exists.
        if (textLayout != null) {
            result = HandwritingGestureApi34.a
                    .j(
                            textLayout,
                            gesture,
                            textDelegate,
                            clipboardManager,
                            onEditCommand
                    );
        } else {
            result = 3; // HandwritingGesture.GESTURE_RESULT_FAILED
        }

        // With no consumer the result is discarded. An executor moves delivery off this thread;
        // without one, accept runs before this method returns.
        if (consumer == null) {
            return;
        } else if (executor != null) {
            executor.execute(
                    new IntConsumerRunnable(consumer, result, 0)
            );
        } else {
            consumer.accept(result);
        }
    }

    public final boolean previewGesture(
            /* @Nullable */
            androidx.compose.foundation.text.k_2 textLayout,
            androidx.compose.foundation.text.selection.f_2 textDelegate,
            PreviewableHandwritingGesture gesture,
            CancellationSignal cancellationSignal
    ) {
        // Without a layout there is nothing to preview, so false is returned and the cancellation
        // signal goes unused.
        if (textLayout != null) {
            return HandwritingGestureApi34.a
                    .B(
                            textLayout,
                            gesture,
                            textDelegate,
                            cancellationSignal
                    );
        }
        return false;
    }
}
