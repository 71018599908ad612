/*
 * Restartable composable call that draws a text string in a TextStyle, choosing between two
 * UiComponents functions by kind.
 */
package app.ui.drawing;

import app.ui.compose.UiComponents;
import androidx.compose.ui.text.TextStyle;
import state.ComposeUtils;
import functions.Function2;
import kotlin.Unit;

public final class LabelLambda implements Function2 {
    /**
     * Set by the caller: 0 selects ShowLabel, and any other value selects TextBlock.
     */
    public final int kind;
    public final String text;
    public final TextStyle style;

    public LabelLambda(String text, TextStyle style, int changed, int kind) {
        super();
        this.kind = kind;
        this.text = text;
        this.style = style;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        switch(kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                // Both branches build the changed mask from the constant 1, so only the forced bit
                // is set.
                UiComponents.ShowLabel(this.text, this.style, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Number)changedArg).intValue();
                // TextBlock gets the same text and style that ShowLabel gets in the other branch.
                UiComponents.TextBlock(this.text, this.style, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
