/*
 * Stores what a text field needs for IME input. Each createInputConnection call builds a new
 * TextureRenderer command handler from the stored state, session callbacks, IME action callback,
 * selection tracker, layout state and clipboard. It then fills the passed EditorInfo through
 * UiHelpers.applyTextEditorInfo from the state and the IME options, and returns a j_2 wrapping the
 * handler and that EditorInfo. No handler is kept between calls, so each connection gets its own.
 */
package compose.textinput;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import callback.ValueCallback2;

import ime.ImeOptions;

import platform.Clipboard;
import platform.InputConnectionFactory;

import render.TextureRenderer;

import app.ui.support2.UiHelpers;

/**
 * Creates the `InputConnection` for a text field.
 */
public final class TextInputConnectionFactory implements InputConnectionFactory {
    public final androidx.compose.foundation.text.input.internal.o_2 textFieldState;

    public final ImeOptions imeOptions;

    public final ViewInputBase sessionCallbacks;

    public final ValueCallback2 onImeAction;

    public final SelectionTracker selectionState;

    public final TextLayoutState layoutState;

    public final Clipboard clipboard;

    public TextInputConnectionFactory(final androidx.compose.foundation.text.input.internal.o_2 textFieldState,
            final ImeOptions imeOptions, final ViewInputBase sessionCallbacks,
            final ValueCallback2 onImeAction, final SelectionTracker selectionState,
            final TextLayoutState layoutState, final Clipboard clipboard) {
        this.textFieldState = textFieldState;
        this.imeOptions = imeOptions;
        this.sessionCallbacks = sessionCallbacks;
        this.onImeAction = onImeAction;
        this.selectionState = selectionState;
        this.layoutState = layoutState;
        this.clipboard = clipboard;
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo outAttrs) {

        ValueCallback2 imeActionRunner = this.onImeAction;
        SelectionTracker selectionManager = this.selectionState;
        TextLayoutState textLayoutState = this.layoutState;
        Clipboard clipboardManager = this.clipboard;
        androidx.compose.foundation.text.input.internal.o_2 state = this.textFieldState;
        ViewInputBase composeImm = this.sessionCallbacks;
        TextureRenderer commandHandler = new TextureRenderer(state, composeImm, imeActionRunner, selectionManager, textLayoutState, clipboardManager);

        // outAttrs is filled in place before being handed to j_2, so the connection receives the
        // finished attributes along with the handler.
        UiHelpers.applyTextEditorInfo(outAttrs, state.c(), state.c().b, this.imeOptions);

        return new androidx.compose.foundation.text.input.internal.j_2(commandHandler, outAttrs);
    }
}
